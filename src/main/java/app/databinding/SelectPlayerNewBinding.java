/*
 * Builds the squad-builder binding in one expression. inflate creates the layout without a parent,
 * and each constructor argument comes from find, which either returns the view or throws with its
 * resource name. Java evaluates the arguments left to right, so the first missing ID in that order
 * is the one reported. The bottom sheet view is found like the others and handed to
 * PlayerPickerBinding.bind to build the nested binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;

/**
 * The squad builder's views (activity_select_player_new): header texts, the pitch rows and bench that
 * the code fills, the list tabs and list, the save button and the player sheet (a nested binding).
 */
public final class SelectPlayerNewBinding {
  public final CoordinatorLayout root;

  public final TextView tvTeamName;

  /**
   * Filled from the tv_manager_name lookup through the tvManagerName parameter. The field name
   * differs from both.
   */
  public final TextView managerNameText;

  public final TextView tvWeek;

  public final TextView tvPrice;

  public final LinearLayout goalkeeperRow;

  public final LinearLayout defenderRow;

  public final LinearLayout midfielderRow;

  public final LinearLayout attackerRow;

  public final LinearLayout substitutesContainer;

  public final TextView tvHot;

  public final TextView tvSubstitute;

  public final TextView tvTeam;

  public final RecyclerView rvTeamAndHotplayer;

  public final Button btnNext;

  public final PlayerPickerBinding playerDetailBottomSheet;

  /**
   * Seven parameters are TextViews and five are LinearLayouts, so swapping two of the same type
   * still compiles.
   */
  public SelectPlayerNewBinding(CoordinatorLayout root, TextView tvTeamName, TextView tvManagerName,
      TextView tvWeek, TextView tvPrice, LinearLayout goalkeeperRow, LinearLayout defenderRow,
      LinearLayout midfielderRow, LinearLayout attackerRow, LinearLayout substitutesContainer,
      TextView tvHot, TextView tvSubstitute, TextView tvTeam, RecyclerView rvTeamAndHotplayer,
      Button btnNext, PlayerPickerBinding playerDetailBottomSheet) {
    this.root = root;
    this.tvTeamName = tvTeamName;
    this.managerNameText = tvManagerName;
    this.tvWeek = tvWeek;
    this.tvPrice = tvPrice;
    this.goalkeeperRow = goalkeeperRow;
    this.defenderRow = defenderRow;
    this.midfielderRow = midfielderRow;
    this.attackerRow = attackerRow;
    this.substitutesContainer = substitutesContainer;
    this.tvHot = tvHot;
    this.tvSubstitute = tvSubstitute;
    this.tvTeam = tvTeam;
    this.rvTeamAndHotplayer = rvTeamAndHotplayer;
    this.btnNext = btnNext;
    this.playerDetailBottomSheet = playerDetailBottomSheet;
  }

  /** Inflates activity_select_player_new without a parent. */
  public static SelectPlayerNewBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_select_player_new, null, false);
    // find's type parameter is inferred from each constructor parameter. A view of the wrong type
    // therefore fails with ClassCastException at this call, not inside find.
    return new SelectPlayerNewBinding((CoordinatorLayout) root, find(root, R.id.tv_teamName),
        find(root, R.id.tv_manager_name), find(root, R.id.tv_week), find(root, R.id.tv_price),
        find(root, R.id.ll_goalkeeper), find(root, R.id.ll_defender), find(root, R.id.ll_midfielder),
        find(root, R.id.ll_attacker), find(root, R.id.ll_substitutes), find(root, R.id.tv_hot),
        find(root, R.id.tv_substitute), find(root, R.id.tv_team), find(root, R.id.rv_team_and_hotplayer),
        find(root, R.id.btn_next), PlayerPickerBinding.bind(find(root, R.id.player_detail_bottom_sheet)));
  }

  /** A required view of the layout, or the missing-view error naming its ID. */
  private static <T extends View> T find(View root, int id) {
    // Because of erasure, this generic assignment performs no cast here. The check happens in the
    // caller.
    T view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
