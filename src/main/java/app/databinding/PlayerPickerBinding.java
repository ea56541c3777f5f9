/*
 * Binds an already inflated player picker layout, exposing its cancel and select buttons, player
 * image, team logo, name, position, price and team name text views and a placeholder view. bind
 * casts the given view to ConstraintLayout, then requires ten child views in a fixed order. The
 * first missing one stops the search and is reported by resource name in a NullPointerException.
 * No inflation or attachment happens here, so the caller owns the view and where it sits.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dalvomex.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PlayerPickerBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton cancelButton;

  public final AppCompatButton selectButton;

  public final ShapeableImageView playerImage;

  public final ImageView teamLogo;

  public final TextView playerName;

  public final TextView playerPosition;

  public final TextView playerPrice;

  public final TextView teamName;

  public final View placeholder;

  public PlayerPickerBinding(ConstraintLayout rootView,
      ConstraintLayout root, AppCompatButton cancelButton,
      AppCompatButton selectButton, ShapeableImageView playerImage,
      ImageView teamLogo, LinearLayout imageContainer,
      TextView playerName, TextView playerPosition,
      TextView playerPrice, TextView teamName, View placeholder) {
    // The stored root is the second ConstraintLayout argument; bind passes the same object for
    // both, so either way it is the bound view.
    this.rootView = root;
    this.cancelButton = cancelButton;
    this.selectButton = selectButton;
    this.playerImage = playerImage;
    this.teamLogo = teamLogo;
    this.playerName = playerName;
    this.playerPosition = playerPosition;
    this.playerPrice = playerPrice;
    this.teamName = teamName;
    this.placeholder = placeholder;
  }

  /**
   * Precondition: rootView must be non-null and be the picker layout's ConstraintLayout top view.
   */
  public static PlayerPickerBinding bind(View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any child lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.btn_cancel;
      AppCompatButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_select;
      AppCompatButton selectButton = rootView.findViewById(id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ShapeableImageView playerImage = rootView.findViewById(id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.iv_team_logo;
      ImageView teamLogo = rootView.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.tv_playerName;
      TextView playerName = rootView.findViewById(id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.tv_playerPosition;
      TextView playerPosition = rootView.findViewById(id);
      if (playerPosition == null) {
        break missingId;
      }

      id = R.id.tv_playerPrice;
      TextView playerPrice = rootView.findViewById(id);
      if (playerPrice == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      // view_placeholder is typed as plain View, so any widget class under this id is accepted.
      id = R.id.view_placeholder;
      View placeholder = rootView.findViewById(id);
      if (placeholder == null) {
        break missingId;
      }

      // The same rootView is passed as both the first and second constructor arguments.
      return new PlayerPickerBinding((ConstraintLayout) rootView, root, cancelButton,
          selectButton, playerImage, teamLogo, imageContainer, playerName, playerPosition,
          playerPrice, teamName, placeholder);
    }
    // Reached only through a break; for example, a missing btn_select yields "Missing required
    // view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
