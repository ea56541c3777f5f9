package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CardDetailBinding {
  public final LinearLayout rootView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final View divider;

  /**
   * Argument order is divider first, then icons, then texts; swapping two same-typed ImageView or
   * TextView arguments compiles but binds the wrong view.
   */
  public CardDetailBinding(LinearLayout rootView, View divider,
      ImageView image, ImageView leftIcon, ImageView rightIcon, LinearLayout textColumn,
      TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

}
