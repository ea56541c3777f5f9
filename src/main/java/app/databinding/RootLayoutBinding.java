package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Wraps just the root layout; there are no child view fields.
 */
public final class RootLayoutBinding {
  public final ConstraintLayout rootView;

  public RootLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

}
