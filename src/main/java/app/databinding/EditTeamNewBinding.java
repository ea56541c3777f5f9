/*
 * Inflates or wraps the edit-team screen from activity_edit_team_new. It collects the header, the
 * four pitch rows, the bench row, the formation and save buttons, and the nested formation sheet
 * binding. bind checks fourteen views in a fixed order and throws on the first one missing, naming
 * it by resource. Only after every check succeeds does it wrap formation_bottom_sheet with
 * FormationBinding.bind and build the outer binding around the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.dalvomex.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * The edit-team screen: the pitch rows, the bench, the manager's header and the formation sheet.
 * rootLayout is the root itself, the snackbars' anchor.
 */
public final class EditTeamNewBinding {
  public final CoordinatorLayout root;
  /**
   * Same object as root; bind passes the one cast root for both.
   */
  public final CoordinatorLayout rootLayout;
  public final CircularImageView civProfile;
  /**
   * Bound to ll_back, a LinearLayout rather than an image view.
   */
  public final LinearLayout llBack;
  /**
   * Bound to tv_manager_name; teamNameText comes from tv_team_name and weekText from tv_week.
   */
  public final TextView managerNameText;
  public final TextView teamNameText;
  public final TextView weekText;
  public final TextView tvFormation;
  public final LinearLayout llKeeper;
  public final LinearLayout llDefenders;
  public final LinearLayout llMidfielders;
  public final LinearLayout llAttackers;
  /**
   * Bound to ll_substitute_player, a LinearLayout, so bench entries live as its children rather
   * than as adapter rows.
   */
  public final LinearLayout llSubstitutePlayer;
  /**
   * Bound to btn_formation; btnSave comes from btn_save.
   */
  public final AppCompatButton btnFormation;
  public final AppCompatButton btnSave;
  public final FormationBinding formationBottomSheet;

  public EditTeamNewBinding(CoordinatorLayout root, CoordinatorLayout rootLayout, CircularImageView civProfile, LinearLayout llBack, TextView managerNameText, TextView teamNameText, TextView weekText, TextView tvFormation, LinearLayout llKeeper, LinearLayout llDefenders, LinearLayout llMidfielders, LinearLayout llAttackers, LinearLayout llSubstitutePlayer, AppCompatButton btnFormation, AppCompatButton btnSave, FormationBinding formationBottomSheet) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.civProfile = civProfile;
    this.llBack = llBack;
    this.managerNameText = managerNameText;
    this.teamNameText = teamNameText;
    this.weekText = weekText;
    this.tvFormation = tvFormation;
    this.llKeeper = llKeeper;
    this.llDefenders = llDefenders;
    this.llMidfielders = llMidfielders;
    this.llAttackers = llAttackers;
    this.llSubstitutePlayer = llSubstitutePlayer;
    this.btnFormation = btnFormation;
    this.btnSave = btnSave;
    this.formationBottomSheet = formationBottomSheet;
  }

  public static EditTeamNewBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and no attach; the caller places the returned root.
    return bind(inflater.inflate(R.layout.activity_edit_team_new, null, false));
  }

  public static EditTeamNewBinding bind(View root) {
    // Kept outside the labelled block so the failure path can name the lookup that broke out.
    int id;
    missingId: {
      id = R.id.civ_profile;
      CircularImageView civProfile = root.findViewById(id);
      if (civProfile == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = root.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView managerNameText = root.findViewById(id);
      if (managerNameText == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView teamNameText = root.findViewById(id);
      if (teamNameText == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView weekText = root.findViewById(id);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.tv_team_formation;
      TextView tvFormation = root.findViewById(id);
      if (tvFormation == null) {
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

      id = R.id.ll_substitute_player;
      LinearLayout llSubstitutePlayer = root.findViewById(id);
      if (llSubstitutePlayer == null) {
        break missingId;
      }

      id = R.id.btn_formation;
      AppCompatButton btnFormation = root.findViewById(id);
      if (btnFormation == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = root.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.formation_bottom_sheet;
      // Looked up as a plain View so its absence is reported with this id before the nested
      // binding is attempted.
      View formationBottomSheetView = root.findViewById(id);
      if (formationBottomSheetView == null) {
        break missingId;
      }
      // Any exception from FormationBinding.bind propagates out of this bind unchanged.
      FormationBinding formationBottomSheet = FormationBinding.bind(formationBottomSheetView);

      // The double cast assumes a CoordinatorLayout root; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new EditTeamNewBinding((CoordinatorLayout) root, (CoordinatorLayout) root, civProfile, llBack, managerNameText, teamNameText, weekText, tvFormation, llKeeper, llDefenders, llMidfielders, llAttackers, llSubstitutePlayer, btnFormation, btnSave, formationBottomSheet);
    }
    // Example: with btn_formation absent, the eleven lookups before it succeed, id holds
    // R.id.btn_formation, and that resource's name ends the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
