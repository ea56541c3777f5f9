/*
 * Finds one fixture row's views and keeps them in final fields. inflate creates the row without a
 * parent and hands it to bind. bind looks up six IDs in turn and builds the binding only if all
 * are present. On the first null lookup it leaves the labelled block, and the code after it throws
 * with that ID's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dalvomex.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * One fixture row: both teams with their logos, the status and the result or kick-off time.
 */
public final class ViewItemFixtureAndResultBinding {
  public final ConstraintLayout root;
  public final ShapeableImageView ivHomeTeamLogo;
  public final ShapeableImageView ivAwayTeamLogo;
  public final TextView tvHomeTeamName;
  public final TextView tvAwayTeamName;
  public final TextView tvMatchStatus;
  public final TextView tvResult;

  public ViewItemFixtureAndResultBinding(ConstraintLayout root, ShapeableImageView ivHomeTeamLogo, ShapeableImageView ivAwayTeamLogo, TextView tvHomeTeamName, TextView tvAwayTeamName, TextView tvMatchStatus, TextView tvResult) {
    this.root = root;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvMatchStatus = tvMatchStatus;
    this.tvResult = tvResult;
  }

  /**
   * With a null parent the row root's XML layout parameters are not resolved against any parent,
   * and the row is not attached anywhere.
   */
  public static ViewItemFixtureAndResultBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.view_item_fixture_and_result, null, false));
  }

  public static ViewItemFixtureAndResultBinding bind(View root) {
    // id holds the last resource tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_home_team_logo;
      // Both logos are looked up as ShapeableImageView. A view of another type under these IDs
      // throws ClassCastException instead of reporting a missing view.
      ShapeableImageView ivHomeTeamLogo = root.findViewById(id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_away_team_logo;
      ShapeableImageView ivAwayTeamLogo = root.findViewById(id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.tv_home_team_name;
      TextView tvHomeTeamName = root.findViewById(id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_away_team_name;
      TextView tvAwayTeamName = root.findViewById(id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tv_match_status;
      TextView tvMatchStatus = root.findViewById(id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = root.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewItemFixtureAndResultBinding((ConstraintLayout) root, ivHomeTeamLogo, ivAwayTeamLogo, tvHomeTeamName, tvAwayTeamName, tvMatchStatus, tvResult);
    }
    // getResourceName yields package:type/name. A missing tv_result, for example, ends the message
    // with ":id/tv_result".
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
