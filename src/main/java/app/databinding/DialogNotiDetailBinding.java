/*
 * Wraps an already inflated dialog_noti_detail view. bind looks up eight child views in a fixed
 * order and fails on the first missing one, naming it by resource. When all eight are found, it
 * casts the root to LinearLayout and builds the binding. ivCover is the field filled from the view
 * found by iv_cover.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dalvomex.R;

/**
 * No inflate method is present, so callers inflate the layout themselves and pass its root to
 * bind.
 */
public final class DialogNotiDetailBinding {
  public final LinearLayout rootView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final View divider;

  /**
   * Set from the image parameter, which bind fills from R.id.iv_cover.
   */
  public final ImageView ivCover;

  /**
   * Argument order is divider first, then icons, then texts; swapping two same-typed ImageView or
   * TextView arguments compiles but binds the wrong view.
   */
  public DialogNotiDetailBinding(LinearLayout rootView, View divider,
      ImageView image, ImageView leftIcon, ImageView rightIcon, LinearLayout textColumn,
      TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCover = image;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  /** Binds dialog_noti_detail. */
  public static DialogNotiDetailBinding bind(View rootView) {
    // Declared before the block so the code after it still knows which lookup failed.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.iv_cover;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }
      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }
      // text_column is required like the other views: if it is missing, bind throws even when all
      // the others are present.
      id = R.id.text_column;
      LinearLayout textColumn = rootView.findViewById(id);
      if (textColumn == null) {
        break missingId;
      }
      id = R.id.primary_text;
      TextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }
      id = R.id.secondary_text;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }
      id = R.id.tertiary_text;
      TextView tertiaryText = rootView.findViewById(id);
      if (tertiaryText == null) {
        break missingId;
      }
      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new DialogNotiDetailBinding((LinearLayout) rootView, divider, image, leftIcon, rightIcon,
          textColumn, primaryText, secondaryText, tertiaryText);
    }
    // Example: with left_icon absent, divider and iv_cover are found, the break leaves id =
    // R.id.left_icon, and the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
