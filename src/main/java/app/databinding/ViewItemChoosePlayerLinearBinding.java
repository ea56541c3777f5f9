/*
 * Holds a card row's views under a CardView root that getRoot returns: three plain images, a
 * shaped image and a label. The constructor is the only way to fill it.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ViewItemChoosePlayerLinearBinding {
  public final CardView rootView;

  public final ImageView leftIcon;

  public final ShapeableImageView image;

  public final ImageView badge;

  public final ImageView icon;

  public final TextView label;

  /**
   * rootView, returned by getRoot, is the first CardView argument.
   */
  public ViewItemChoosePlayerLinearBinding(CardView rootView, CardView root,
      ImageView leftIcon, ShapeableImageView image, ImageView badge,
      ImageView icon, TextView label) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.image = image;
    this.badge = badge;
    this.icon = icon;
    this.label = label;
  }

  public CardView getRoot() {
    return rootView;
  }
}
