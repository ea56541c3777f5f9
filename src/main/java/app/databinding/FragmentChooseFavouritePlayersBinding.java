/*
 * Inflates fragment_choose_favourite_players, attaches it to parent when asked, and requires
 * loading_ProgressBar and rv_players, failing with the resource name of the first one missing. The
 * root is cast to ConstraintLayout and passed both as rootView and as the container argument, so
 * those two fields hold one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.dalvomex.R;

public final class FragmentChooseFavouritePlayersBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  /**
   * The loadingContainer argument goes into the container field; it is separate from rootView,
   * though both are ConstraintLayouts.
   */
  public FragmentChooseFavouritePlayersBinding(ConstraintLayout rootView,
      ProgressBar progressBar, ConstraintLayout loadingContainer,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.container = loadingContainer;
    this.recyclerView = recyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentChooseFavouritePlayersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent supplies layout params while leaving attachment to the flag below.
    View root = inflater.inflate(R.layout.fragment_choose_favourite_players, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the view is added before the lookups,
      // so a missing child throws after the root is already in parent.
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.loading_ProgressBar;
      ProgressBar progressBar = root.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rv_players;
      RecyclerView recyclerView = root.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      // The same cast root fills both the rootView and loadingContainer parameters.
      return new FragmentChooseFavouritePlayersBinding((ConstraintLayout) root, progressBar, (ConstraintLayout) root,
          recyclerView);
    }
    // Example: if rv_players is missing, the progress bar is found, id holds R.id.rv_players, and
    // the message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
