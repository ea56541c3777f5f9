package app.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadingRecyclerBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  /**
   * The loadingContainer argument goes into the container field; it is separate from rootView,
   * though both are ConstraintLayouts.
   */
  public LoadingRecyclerBinding(ConstraintLayout rootView,
      ProgressBar progressBar, ConstraintLayout loadingContainer,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.container = loadingContainer;
    this.recyclerView = recyclerView;
  }

}
