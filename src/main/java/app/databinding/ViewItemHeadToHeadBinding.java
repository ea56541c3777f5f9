/*
 * Looks up one head-to-head row's seven views in a fixed order and keeps them in final fields.
 * There is no inflate here, so the caller inflates the row and passes its root to bind. The first
 * missing ID ends the labelled block and is thrown with its resource name; otherwise the root is
 * cast and the binding built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dalvomex.R;

/**
 * Holds one earlier meeting of the two teams (HeadToHeadAdapter).
 */
public final class ViewItemHeadToHeadBinding {
    public final ConstraintLayout root;
    public final TextView tvDate;
    /**
     * Bound to team1_goal and team2_goal. Nothing in this class ties either one to the home or
     * away side.
     */
    public final TextView team1Goal;
    public final TextView team2Goal;
    public final TextView homeTeamName;
    public final TextView awayTeamName;
    public final ImageView ivHomeTeamLogo;
    public final ImageView ivAwayTeamLogo;

    /**
     * Five TextView and two ImageView parameters, so swapping two of the same type still compiles
     * and binds the wrong view.
     */
    public ViewItemHeadToHeadBinding(ConstraintLayout root, TextView tvDate, TextView team1Goal, TextView team2Goal, TextView homeTeamName, TextView awayTeamName, ImageView ivHomeTeamLogo, ImageView ivAwayTeamLogo) {
        this.root = root;
        this.tvDate = tvDate;
        this.team1Goal = team1Goal;
        this.team2Goal = team2Goal;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.ivHomeTeamLogo = ivHomeTeamLogo;
        this.ivAwayTeamLogo = ivAwayTeamLogo;
    }

    /** Binds R.layout.view_item_head_to_head; a missing view fails with its resource name. */
    public static ViewItemHeadToHeadBinding bind(View rootView) {
        // id always holds the resource just looked up, which is what lets the code after the block
        // name the view that was missing.
        int id;
        missingId: {
            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) break missingId;
            // The goal IDs are team1_goal and team2_goal, while the name and logo IDs use home and
            // away. Search by these exact IDs when editing the layout.
            id = R.id.team1_goal;
            TextView team1Goal = rootView.findViewById(id);
            if (team1Goal == null) break missingId;
            id = R.id.team2_goal;
            TextView team2Goal = rootView.findViewById(id);
            if (team2Goal == null) break missingId;
            id = R.id.tv_home_team_name;
            TextView homeTeamName = rootView.findViewById(id);
            if (homeTeamName == null) break missingId;
            id = R.id.tv_away_team_name;
            TextView awayTeamName = rootView.findViewById(id);
            if (awayTeamName == null) break missingId;
            id = R.id.iv_home_team_logo;
            ImageView ivHomeTeamLogo = rootView.findViewById(id);
            if (ivHomeTeamLogo == null) break missingId;
            id = R.id.iv_away_team_logo;
            ImageView ivAwayTeamLogo = rootView.findViewById(id);
            if (ivAwayTeamLogo == null) break missingId;
            // The layout root must be a ConstraintLayout, or this cast throws.
            return new ViewItemHeadToHeadBinding((ConstraintLayout) rootView, tvDate, team1Goal, team2Goal, homeTeamName, awayTeamName, ivHomeTeamLogo, ivAwayTeamLogo);
        }
        // Reached only by a break. getResourceName returns package:type/name, so a missing tv_date
        // ends the message with ":id/tv_date".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
