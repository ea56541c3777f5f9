/*
 * Holds a card row's three icons and a label under a CardView root that getRoot returns; the
 * constructor sets each one once.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ViewItemChooseTeamLinearBinding {
  public final CardView rootView;

  public final ImageView leftIcon;

  public final TextView label;

  public final ImageView centerIcon;

  public final ImageView rightIcon;

  /**
   * Icons come left, center, right, then the label, unlike the field order.
   */
  public ViewItemChooseTeamLinearBinding(CardView rootView,
      ImageView leftIcon, ImageView centerIcon, ImageView rightIcon,
      TextView label) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.label = label;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
  }

  public CardView getRoot() {
    return rootView;
  }
}
