package app.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list screen whose toolbar comes from a nested binding.
 */
public final class CoordinatorListBinding {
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
  public CoordinatorListBinding(CoordinatorLayout rootView,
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

}
