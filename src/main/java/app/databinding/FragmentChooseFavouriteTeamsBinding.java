/*
 * Holds the root, a progress bar, a container layout and a list; the constructor stores each
 * argument as passed, and no inflate or bind method is present, so callers build it through the
 * constructor.
 */
package app.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentChooseFavouriteTeamsBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  /**
   * Takes two ConstraintLayouts, rootView first and container third; swapping them still compiles.
   */
  public FragmentChooseFavouriteTeamsBinding(ConstraintLayout rootView,
      ProgressBar progressBar, ConstraintLayout container,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the rootView argument, never container.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
