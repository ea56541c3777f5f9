package app.databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RelativeListBinding {
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included no-data layout; its own rootView is a ConstraintLayout holding
   * the animation.
   */
  public final LottieNoDataBinding noData;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public RelativeListBinding(RelativeLayout rootView, LottieNoDataBinding noData,
      ProgressBar progressBar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noData = noData;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

}
