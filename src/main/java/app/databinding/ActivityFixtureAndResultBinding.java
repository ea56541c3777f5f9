/*
 * Inflates the fixtures-and-results layout without a parent and looks up five views and the
 * included toolbar by id, in a fixed order. It wraps the toolbar in ToolbarTextBinding and hands
 * everything, with the root, to the constructor. The first lookup that returns null ends the
 * chain, and that id's resource name goes into the thrown NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;

/**
 * Holds a list screen whose toolbar comes from a nested binding.
 */
public final class ActivityFixtureAndResultBinding {
  public final CoordinatorLayout rootView;

  public final LinearLayout container;

  public final ProgressBar progressBar;

  /**
   * A second CoordinatorLayout, separate from rootView.
   */
  public final CoordinatorLayout coordinator;

  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included toolbar; see ToolbarTextBinding, whose root is the Toolbar
   * itself.
   */
  public final ToolbarTextBinding toolbarLayout;

  public final TextView message;

  /**
   * Stores all seven arguments as given, without null checks.
   */
  public ActivityFixtureAndResultBinding(CoordinatorLayout rootView,
      LinearLayout container, ProgressBar progressBar,
      CoordinatorLayout coordinator, RecyclerView recyclerView,
      ToolbarTextBinding toolbarLayout, TextView message) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
    this.message = message;
  }

  public static ActivityFixtureAndResultBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_fixture_and_result, null, false);
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw with id
    // holding the view that was not found.
    missingId: {
      // The container field is filled from ll_date and the message field from tv_date; the field
      // names do not follow the ids.
      id = R.id.ll_date;
      LinearLayout container = root.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = root.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.cl_snackbar;
      CoordinatorLayout coordinator = root.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.rv_fixtures;
      RecyclerView recyclerView = root.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The include is first found as a plain View; only its absence is checked here, before it is
      // handed to ToolbarTextBinding.bind.
      id = R.id.toolbar_layout;
      View toolbarView = root.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarTextBinding toolbarLayout = ToolbarTextBinding.bind(toolbarView);

      id = R.id.tv_date;
      TextView message = root.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Casting root assumes the layout's top element is a CoordinatorLayout; any other root fails
      // here with a ClassCastException, not the missing-view error.
      return new ActivityFixtureAndResultBinding((CoordinatorLayout) root, container, progressBar, coordinator,
          recyclerView, toolbarLayout, message);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads,
    // for example, ...:id/rv_fixtures when the list is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
