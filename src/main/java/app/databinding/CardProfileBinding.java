/*
 * Holds direct references to the views of a profile card (avatar, logo, name, team, price and
 * position) so callers can fill them without repeated lookups. Only a constructor is shown, so
 * whoever builds it must pass views that were already found, with the CardView as root.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

public final class CardProfileBinding {
  public final CardView rootView;

  public final ShapeableImageView avatar;

  public final TextView nameText;

  public final TextView teamText;

  public final TextView priceText;

  public final TextView positionText;

  public final ShapeableImageView logo;

  public CardProfileBinding(CardView rootView,
      ShapeableImageView avatar, ShapeableImageView logo,
      LinearLayout imageColumn, TextView nameText, TextView positionText,
      TextView priceText, TextView teamText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.teamText = teamText;
    this.priceText = priceText;
    this.positionText = positionText;
    this.logo = logo;
  }

}
