/*
 * Holds a row's eight TextViews and one ImageView under a LinearLayout root. bind finds each child
 * by ID in a fixed order and leaves the labeled block at the first null result. On success it
 * passes the views to the constructor in that same order; on failure it throws
 * NullPointerException. Fields are final, so a binding always refers to the views found at bind
 * time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dalvomex.R;

/**
 * Holds one table row of the match preview (StandingsAdapter).
 */
public final class ViewItemPreviewStandingBinding {
    public final LinearLayout root;
    public final TextView tvTeamPosition;
    public final TextView tvTeamName;
    public final TextView tvPlayMatch;
    public final TextView tvWinMatch;
    public final TextView tvDrawMatch;
    public final TextView tvLoseMatch;
    public final TextView tvGoalDiff;
    public final TextView tvPoints;
    public final ImageView ivTeamLogo;

    /**
     * The eight TextView parameters share one type, so two swapped arguments still compile and
     * would silently put, say, the points text where the goal difference belongs. bind must keep
     * exactly this order.
     */
    public ViewItemPreviewStandingBinding(LinearLayout root, TextView tvTeamPosition, TextView tvTeamName, TextView tvPlayMatch, TextView tvWinMatch, TextView tvDrawMatch, TextView tvLoseMatch, TextView tvGoalDiff, TextView tvPoints, ImageView ivTeamLogo) {
        this.root = root;
        this.tvTeamPosition = tvTeamPosition;
        this.tvTeamName = tvTeamName;
        this.tvPlayMatch = tvPlayMatch;
        this.tvWinMatch = tvWinMatch;
        this.tvDrawMatch = tvDrawMatch;
        this.tvLoseMatch = tvLoseMatch;
        this.tvGoalDiff = tvGoalDiff;
        this.tvPoints = tvPoints;
        this.ivTeamLogo = ivTeamLogo;
    }

    /** Binds R.layout.view_item_preview_standing; a missing view fails with its resource name. */
    public static ViewItemPreviewStandingBinding bind(View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break always leaves id naming the view that
        // failed.
        missingId: {
            id = R.id.tv_team_position;
            TextView tvTeamPosition = rootView.findViewById(id);
            if (tvTeamPosition == null) break missingId;
            id = R.id.tv_teamName;
            TextView tvTeamName = rootView.findViewById(id);
            if (tvTeamName == null) break missingId;
            id = R.id.tv_play_match;
            TextView tvPlayMatch = rootView.findViewById(id);
            if (tvPlayMatch == null) break missingId;
            id = R.id.tv_win_match;
            TextView tvWinMatch = rootView.findViewById(id);
            if (tvWinMatch == null) break missingId;
            id = R.id.tv_draw_match;
            TextView tvDrawMatch = rootView.findViewById(id);
            if (tvDrawMatch == null) break missingId;
            id = R.id.tv_lose_match;
            TextView tvLoseMatch = rootView.findViewById(id);
            if (tvLoseMatch == null) break missingId;
            id = R.id.tv_goal_diff;
            TextView tvGoalDiff = rootView.findViewById(id);
            if (tvGoalDiff == null) break missingId;
            // Lookups run top to bottom, so if both tv_points and iv_team_logo are absent, only
            // tv_points is reported.
            id = R.id.tv_points;
            TextView tvPoints = rootView.findViewById(id);
            if (tvPoints == null) break missingId;
            id = R.id.iv_team_logo;
            ImageView ivTeamLogo = rootView.findViewById(id);
            if (ivTeamLogo == null) break missingId;
            // The layout root must be a LinearLayout, or this cast throws.
            return new ViewItemPreviewStandingBinding((LinearLayout) rootView, tvTeamPosition, tvTeamName, tvPlayMatch, tvWinMatch, tvDrawMatch, tvLoseMatch, tvGoalDiff, tvPoints, ivTeamLogo);
        }
        // Reached only through a break, never after the return above, so id here is always a
        // failed ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
