/*
 * Holds only the root ConstraintLayout of one screen, which the caller passes in.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityDeeplinkBinding {
  public final ConstraintLayout rootView;

  public ActivityDeeplinkBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

}
