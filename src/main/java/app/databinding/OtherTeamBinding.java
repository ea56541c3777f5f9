/*
 * Finds the views of the other-team layout and keeps them in final fields. inflate creates the
 * layout with no parent and passes its root to bind. bind looks up ten IDs in a fixed order and
 * builds the binding only when all are found. A null lookup breaks out of the labelled block, and
 * the code after it throws with that ID's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;

/**
 * Another manager's team for the week: the pitch rows, the bench list and the header.
 * rootLayout is the root itself, the snackbars' anchor.
 */
public final class OtherTeamBinding {
  public final CoordinatorLayout root;
  public final CoordinatorLayout rootLayout;
  public final TextView managerNameText;
  public final TextView teamNameText;
  public final TextView weekLabel;
  public final TextView formationText;
  /**
   * The four pitch rows are bound to ll_keeper, ll_defenders, ll_midfielders and ll_attackers. The
   * field names differ from these IDs, so search by ID when editing the layout.
   */
  public final LinearLayout goalkeeperLayout;
  public final LinearLayout defenderLayout;
  public final LinearLayout midfielderLayout;
  public final LinearLayout forwardLayout;
  public final RecyclerView rvSubstitutePlayer;
  public final AppCompatButton btnSave;

  public OtherTeamBinding(CoordinatorLayout root, CoordinatorLayout rootLayout, TextView managerNameText, TextView teamNameText, TextView weekLabel, TextView formationText, LinearLayout goalkeeperLayout, LinearLayout defenderLayout, LinearLayout midfielderLayout, LinearLayout forwardLayout, RecyclerView rvSubstitutePlayer, AppCompatButton btnSave) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.managerNameText = managerNameText;
    this.teamNameText = teamNameText;
    this.weekLabel = weekLabel;
    this.formationText = formationText;
    this.goalkeeperLayout = goalkeeperLayout;
    this.defenderLayout = defenderLayout;
    this.midfielderLayout = midfielderLayout;
    this.forwardLayout = forwardLayout;
    this.rvSubstitutePlayer = rvSubstitutePlayer;
    this.btnSave = btnSave;
  }

  /**
   * With a null parent the root's XML layout parameters are not resolved against any parent, and
   * the caller must attach root itself.
   */
  public static OtherTeamBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_other_team, null, false));
  }

  public static OtherTeamBinding bind(View root) {
    // id keeps the last resource tried, so after a break it names the view that was not found.
    int id;
    missingId: {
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
      TextView weekLabel = root.findViewById(id);
      if (weekLabel == null) {
        break missingId;
      }

      id = R.id.tv_team_formation;
      TextView formationText = root.findViewById(id);
      if (formationText == null) {
        break missingId;
      }

      id = R.id.ll_keeper;
      LinearLayout goalkeeperLayout = root.findViewById(id);
      if (goalkeeperLayout == null) {
        break missingId;
      }

      id = R.id.ll_defenders;
      LinearLayout defenderLayout = root.findViewById(id);
      if (defenderLayout == null) {
        break missingId;
      }

      id = R.id.ll_midfielders;
      LinearLayout midfielderLayout = root.findViewById(id);
      if (midfielderLayout == null) {
        break missingId;
      }

      id = R.id.ll_attackers;
      LinearLayout forwardLayout = root.findViewById(id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.rv_substitute_player;
      RecyclerView rvSubstitutePlayer = root.findViewById(id);
      if (rvSubstitutePlayer == null) {
        break missingId;
      }

      // btn_save is found as AppCompatButton. A view of another type under this ID fails with
      // ClassCastException rather than taking the missing-view path.
      id = R.id.btn_save;
      AppCompatButton btnSave = root.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // No lookup backs rootLayout: the same root is cast for both arguments. The layout's root
      // must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new OtherTeamBinding((CoordinatorLayout) root, (CoordinatorLayout) root, managerNameText, teamNameText, weekLabel, formationText, goalkeeperLayout, defenderLayout, midfielderLayout, forwardLayout, rvSubstitutePlayer, btnSave);
    }
    // getResourceName turns the numeric id into package:type/name. A missing tv_week, for example,
    // yields a message ending ":id/tv_week".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
