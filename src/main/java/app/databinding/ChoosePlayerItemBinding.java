/*
 * Inflates the choose-player list item layout and keeps its favourite icon, player image, team
 * logo and name views in final fields. The static inflate method is the entry point: it inflates,
 * optionally attaches to the parent, then looks up each required view in a fixed order. It returns
 * the binding only when every view is found, and otherwise throws on the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.dalvomex.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChoosePlayerItemBinding {
  public final CardView rootView;

  public final ImageView favouriteIcon;

  public final ShapeableImageView playerImage;

  public final ImageView teamLogo;

  public final TextView playerName;

  public ChoosePlayerItemBinding(CardView rootView, CardView containerPlayer,
      ImageView favouriteIcon, ShapeableImageView playerImage,
      ImageView teamLogo, TextView playerName) {
    this.rootView = rootView;
    this.favouriteIcon = favouriteIcon;
    this.playerImage = playerImage;
    this.teamLogo = teamLogo;
    this.playerName = playerName;
  }

  public static ChoosePlayerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching;
    // attachment, when requested, is the explicit addView below, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.view_item_choose_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup, so after a break out of the block it still holds the id that
    // was not found.
    int id;
    missingId: {
      // The layout's top view must be a CardView, or this cast throws ClassCastException before
      // any child is looked up.
      CardView containerPlayer = (CardView) root;

      id = R.id.iv_favourite;
      ImageView favouriteIcon = root.findViewById(id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ShapeableImageView playerImage = root.findViewById(id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.iv_team_logo;
      ImageView teamLogo = root.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.tv_playerName;
      TextView playerName = root.findViewById(id);
      if (playerName == null) {
        break missingId;
      }

      return new ChoosePlayerItemBinding((CardView) root, containerPlayer, favouriteIcon,
          playerImage, teamLogo, playerName);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name, so a missing tv_playerName is reported by that full name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public CardView getRoot() {
    return rootView;
  }
}
