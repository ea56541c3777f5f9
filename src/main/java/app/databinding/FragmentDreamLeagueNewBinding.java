/*
 * Holds typed references to one screen's views, so screen code reads fields instead of looking
 * each view up. The views are a CoordinatorLayout root, buttons, an avatar, two constraint
 * layouts, a second coordinator layout and four texts. The constructor is the only way to fill it,
 * and getRoot hands back the root.
 */
package app.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class FragmentDreamLeagueNewBinding {
  public final CoordinatorLayout rootView;

  public final AppCompatButton backButton;

  public final CircularImageView avatar;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final CoordinatorLayout snackbarContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView infoText;

  public final TextView footerText;

  /**
   * Stores each view it keeps in its final field, so a binding never switches to other views;
   * callers must pass the views in this positional order.
   */
  public FragmentDreamLeagueNewBinding(CoordinatorLayout rootView,
      AppCompatButton backButton, CircularImageView avatar,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      AppCompatButton firstButton, AppCompatButton secondButton,
      AppCompatImageView image, CoordinatorLayout snackbarContainer,
      TextView btnAction, TextView titleText, TextView subtitleText,
      TextView infoText, TextView addButton, TextView footerText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.avatar = avatar;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.snackbarContainer = snackbarContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.footerText = footerText;
  }

  /**
   * Returns the outermost view, the one a host attaches as the screen's content.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
