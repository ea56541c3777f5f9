/*
 * Inflates or wraps the older edit-team screen and gathers its header, pitch rows, bench list,
 * save button and the nested formation sheet binding. inflate inflates activity_edit_team with no
 * parent and passes the root to bind. bind looks up sixteen views in a fixed order and throws on
 * the first one missing, naming it. The formation_bottom_sheet view is wrapped by
 * FormationBinding.bind before the outer binding is built, so any exception from that call
 * propagates out of bind here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * The older edit-team screen: the pitch rows, the bench list, the manager's header and the formation sheet.
 * rootLayout is the root itself, the snackbars' anchor.
 */
public final class EditTeamBinding {
  public final CoordinatorLayout root;
  /**
   * Same object as root, since bind passes the cast root for both parameters.
   */
  public final CoordinatorLayout rootLayout;
  public final CircularImageView civProfile;
  public final ImageView ivBack;
  /**
   * Bound to tv_manager_name; weekText comes from tv_week and tvFormation from tv_team_formation.
   */
  public final TextView tvCoachName;
  public final TextView tvTeamName;
  public final TextView weekText;
  public final TextView tvFormation;
  public final RelativeLayout rlSelectPlayer;
  public final RelativeLayout rlFootballGround;
  public final LinearLayout llChangeFormation;
  /**
   * The four pitch rows, from ll_keeper, ll_defenders, ll_midfielders and ll_attackers, are
   * separate LinearLayouts.
   */
  public final LinearLayout llKeeper;
  public final LinearLayout llDefenders;
  public final LinearLayout llMidfielders;
  public final LinearLayout llAttackers;
  /**
   * Bound to rv_substitute_player; the bench here is a RecyclerView, unlike the LinearLayout bench
   * of the newer screen.
   */
  public final RecyclerView rvSubstitutePlayer;
  public final AppCompatButton btnSave;
  /**
   * Nested binding built from the formation_bottom_sheet view rather than a plain view reference.
   */
  public final FormationBinding formationBottomSheet;

  public EditTeamBinding(CoordinatorLayout root, CoordinatorLayout rootLayout, CircularImageView civProfile, ImageView ivBack, TextView tvCoachName, TextView tvTeamName, TextView weekText, TextView tvFormation, RelativeLayout rlSelectPlayer, RelativeLayout rlFootballGround, LinearLayout llChangeFormation, LinearLayout llKeeper, LinearLayout llDefenders, LinearLayout llMidfielders, LinearLayout llAttackers, RecyclerView rvSubstitutePlayer, AppCompatButton btnSave, FormationBinding formationBottomSheet) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.civProfile = civProfile;
    this.ivBack = ivBack;
    this.tvCoachName = tvCoachName;
    this.tvTeamName = tvTeamName;
    this.weekText = weekText;
    this.tvFormation = tvFormation;
    this.rlSelectPlayer = rlSelectPlayer;
    this.rlFootballGround = rlFootballGround;
    this.llChangeFormation = llChangeFormation;
    this.llKeeper = llKeeper;
    this.llDefenders = llDefenders;
    this.llMidfielders = llMidfielders;
    this.llAttackers = llAttackers;
    this.rvSubstitutePlayer = rvSubstitutePlayer;
    this.btnSave = btnSave;
    this.formationBottomSheet = formationBottomSheet;
  }

  public static EditTeamBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and no attach, so the caller must set the returned root as its
    // content or otherwise place it.
    return bind(inflater.inflate(R.layout.activity_edit_team, null, false));
  }

  public static EditTeamBinding bind(View root) {
    // Declared outside the labelled block so the failure path after it can read the id of the last
    // lookup attempted.
    int id;
    missingId: {
      id = R.id.civ_profile;
      CircularImageView civProfile = root.findViewById(id);
      if (civProfile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = root.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvCoachName = root.findViewById(id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = root.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView weekText = root.findViewById(id);
      if (weekText == null) {
        break missingId;
      }

      // Lookups run in this order, so only the first missing view in the order is reported even
      // when several are absent.
      id = R.id.tv_team_formation;
      TextView tvFormation = root.findViewById(id);
      if (tvFormation == null) {
        break missingId;
      }

      id = R.id.rl_select_player;
      RelativeLayout rlSelectPlayer = root.findViewById(id);
      if (rlSelectPlayer == null) {
        break missingId;
      }

      id = R.id.rl_football_ground;
      RelativeLayout rlFootballGround = root.findViewById(id);
      if (rlFootballGround == null) {
        break missingId;
      }

      id = R.id.ll_change_formation;
      LinearLayout llChangeFormation = root.findViewById(id);
      if (llChangeFormation == null) {
        break missingId;
      }

      id = R.id.ll_keeper;
      LinearLayout llKeeper = root.findViewById(id);
      if (llKeeper == null) {
        break missingId;
      }

      id = R.id.ll_defenders;
      LinearLayout llDefenders = root.findViewById(id);
      if (llDefenders == null) {
        break missingId;
      }

      id = R.id.ll_midfielders;
      LinearLayout llMidfielders = root.findViewById(id);
      if (llMidfielders == null) {
        break missingId;
      }

      id = R.id.ll_attackers;
      LinearLayout llAttackers = root.findViewById(id);
      if (llAttackers == null) {
        break missingId;
      }

      id = R.id.rv_substitute_player;
      RecyclerView rvSubstitutePlayer = root.findViewById(id);
      if (rvSubstitutePlayer == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = root.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.formation_bottom_sheet;
      // Fetched as a plain View first so a missing sheet is reported here with its id, before
      // FormationBinding.bind ever runs.
      View formationBottomSheetView = root.findViewById(id);
      if (formationBottomSheetView == null) {
        break missingId;
      }
      // Runs only after every outer lookup has succeeded, so a missing outer view is reported
      // first, ahead of any problem inside the sheet.
      FormationBinding formationBottomSheet = FormationBinding.bind(formationBottomSheetView);

      // Both casts assume the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException rather than the missing-view exception.
      return new EditTeamBinding((CoordinatorLayout) root, (CoordinatorLayout) root, civProfile, ivBack, tvCoachName, tvTeamName, weekText, tvFormation, rlSelectPlayer, rlFootballGround, llChangeFormation, llKeeper, llDefenders, llMidfielders, llAttackers, rvSubstitutePlayer, btnSave, formationBottomSheet);
    }
    // Example: if ll_defenders is missing, the ten lookups before it succeed, the break leaves id
    // = R.id.ll_defenders, and the exception message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
