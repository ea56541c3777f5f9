/*
 * Inflates the player detail dialog layout and exposes its remove and substitute buttons, captain
 * and vice-captain check boxes, player photo, close icon, team logo and text views as final
 * fields. inflate is the only factory shown. It inflates without a parent, then finds fourteen
 * required views one by one, from the background view through the team name. It either returns the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dalvomex.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class PlayerDetailDialogBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton removeButton;

  public final AppCompatButton substituteButton;

  public final AppCompatCheckBox captainCheckBox;

  public final AppCompatCheckBox viceCaptainCheckBox;

  public final CircularImageView playerProfile;

  public final ImageView closeIcon;

  public final ImageView teamLogo;

  public final LinearLayout captainLayout;

  public final TextView playerName;

  public final TextView playerPosition;

  public final TextView playerPrice;

  public final TextView teamName;

  public final View backgroundView;

  /**
   * Arguments follow the lookup order used in inflate, not the field order, so any direct caller
   * must match this exact parameter list.
   */
  public PlayerDetailDialogBinding(ConstraintLayout rootView, View backgroundView,
      AppCompatButton removeButton, AppCompatButton substituteButton,
      AppCompatCheckBox captainCheckBox, AppCompatCheckBox viceCaptainCheckBox,
      CircularImageView playerProfile, ImageView closeIcon,
      ImageView teamLogo, LinearLayout captainLayout,
      LinearLayout playerPhotoContainer, TextView playerName,
      TextView playerPosition, TextView playerPrice, TextView teamName) {
    this.rootView = rootView;
    this.removeButton = removeButton;
    this.substituteButton = substituteButton;
    this.captainCheckBox = captainCheckBox;
    this.viceCaptainCheckBox = viceCaptainCheckBox;
    this.playerProfile = playerProfile;
    this.closeIcon = closeIcon;
    this.teamLogo = teamLogo;
    this.captainLayout = captainLayout;
    this.playerName = playerName;
    this.playerPosition = playerPosition;
    this.playerPrice = playerPrice;
    this.teamName = teamName;
    this.backgroundView = backgroundView;
  }

  /**
   * No parent is taken, so nothing here attaches the root to a view hierarchy; showing or adding
   * it is left to the caller.
   */
  public static PlayerDetailDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so root-level
    // layout_ attributes of this layout are not applied.
    View root = inflater.inflate(R.layout.dialog_player_detail, null, false);
    // id is reassigned before every lookup so that, after a break, it holds the id that failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both cb_captain and
      // tv_team_name were absent, only cb_captain would be reported.
      id = R.id.bg_view;
      View backgroundView = root.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      // findViewById casts to the variable's type, so a view of the wrong class under this id
      // throws ClassCastException here rather than being reported as missing.
      AppCompatButton removeButton = root.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.btn_substitute;
      AppCompatButton substituteButton = root.findViewById(id);
      if (substituteButton == null) {
        break missingId;
      }

      id = R.id.cb_captain;
      AppCompatCheckBox captainCheckBox = root.findViewById(id);
      if (captainCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_vice_captain;
      AppCompatCheckBox viceCaptainCheckBox = root.findViewById(id);
      if (viceCaptainCheckBox == null) {
        break missingId;
      }

      id = R.id.civ_playerProfile;
      CircularImageView playerProfile = root.findViewById(id);
      if (playerProfile == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = root.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_team_logo;
      ImageView teamLogo = root.findViewById(id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.ll_captainAndViceCaptain;
      LinearLayout captainLayout = root.findViewById(id);
      if (captainLayout == null) {
        break missingId;
      }

      id = R.id.ll_player_photo;
      LinearLayout playerPhotoContainer = root.findViewById(id);
      if (playerPhotoContainer == null) {
        break missingId;
      }

      id = R.id.tv_playerName;
      TextView playerName = root.findViewById(id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.tv_playerPosition;
      TextView playerPosition = root.findViewById(id);
      if (playerPosition == null) {
        break missingId;
      }

      id = R.id.tv_playerPrice;
      TextView playerPrice = root.findViewById(id);
      if (playerPrice == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView teamName = root.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new PlayerDetailDialogBinding((ConstraintLayout) root, backgroundView, removeButton,
          substituteButton, captainCheckBox, viceCaptainCheckBox, playerProfile, closeIcon,
          teamLogo, captainLayout, playerPhotoContainer, playerName, playerPosition, playerPrice,
          teamName);
    }
    // getResourceName gives the package:type/entry form of the failed id, which is appended to the
    // fixed message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same ConstraintLayout that inflate passed as the constructor's first argument.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
