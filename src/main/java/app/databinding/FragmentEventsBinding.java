/*
 * Gives a list screen typed access to its no-data panel, progress bar and RecyclerView. bind looks
 * each one up under the root and builds the binding, or throws naming the first view it could not
 * find.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;

public final class FragmentEventsBinding {
  public final RelativeLayout root;

  public final LottieNoDataBinding noData;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public FragmentEventsBinding(RelativeLayout rootView, LottieNoDataBinding noData,
      ProgressBar progressBar, RecyclerView recyclerView) {
    this.root = rootView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /** Binds R.layout.fragment_events; a missing view fails with its resource name. */
  public static FragmentEventsBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was missing, and
    // the code after the block reports it.
    missingId: {
      id = R.id.layout_no_data;
      // Found as a plain View and handed to LottieNoDataBinding.bind to get the panel's own
      // binding.
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rv_events;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      // The layout root must be a RelativeLayout, or this cast throws.
      return new FragmentEventsBinding((RelativeLayout) rootView, LottieNoDataBinding.bind(noData),
          progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
