/*
 * Finds the views of the match layout by ID and keeps them in final fields. inflate creates the
 * layout with no parent and hands its root to bind. bind looks the IDs up one at a time in a fixed
 * order. The first null lookup jumps out of the labelled block with id still holding that
 * resource, and the code after the block turns it into an exception. The binding is built only
 * when every lookup succeeds, so bind never returns one with a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.app.dalvomex.R;

/**
 * Holds the match screen (MatchDetailActivity): the header with both teams, the score or kick-off
 * time and the scorers, and the tabs with their pager. root and rootLayout are the same view.
 */
public final class MatchDetailBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout, rather than found by an ID.
     */
    public final CoordinatorLayout root;
    public final CoordinatorLayout rootLayout;
    public final ImageView ivBack;
    public final ImageView ivHomeTeamLogo;
    public final ImageView ivAwayTeamLogo;
    public final TextView tvHomeTeamName;
    public final TextView tvAwayTeamName;
    public final TextView tvHomeTeamResult;
    public final TextView tvAwayTeamResult;
    public final TextView goalDivider;
    public final TextView matchTime;
    public final TextView tvElapsedTime;
    public final TextView tvPostponed;
    public final TextView homePlayers;
    public final TextView awayPlayers;
    public final TabLayout tabLayout;
    public final ViewPager2 viewpager;

    /**
     * Stores the references without checking them. Only bind guarantees that none is null, so code
     * that calls this constructor directly must supply every view itself.
     */
    public MatchDetailBinding(CoordinatorLayout root, CoordinatorLayout rootLayout, ImageView ivBack, ImageView ivHomeTeamLogo, ImageView ivAwayTeamLogo, TextView tvHomeTeamName, TextView tvAwayTeamName, TextView tvHomeTeamResult, TextView tvAwayTeamResult, TextView goalDivider, TextView matchTime, TextView tvElapsedTime, TextView tvPostponed, TextView homePlayers, TextView awayPlayers, TabLayout tabLayout, ViewPager2 viewpager) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivHomeTeamLogo = ivHomeTeamLogo;
        this.ivAwayTeamLogo = ivAwayTeamLogo;
        this.tvHomeTeamName = tvHomeTeamName;
        this.tvAwayTeamName = tvAwayTeamName;
        this.tvHomeTeamResult = tvHomeTeamResult;
        this.tvAwayTeamResult = tvAwayTeamResult;
        this.goalDivider = goalDivider;
        this.matchTime = matchTime;
        this.tvElapsedTime = tvElapsedTime;
        this.tvPostponed = tvPostponed;
        this.homePlayers = homePlayers;
        this.awayPlayers = awayPlayers;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * With a null parent the root's XML layout parameters are not resolved against any parent, and
     * nothing is attached. The caller must add root to the screen itself.
     */
    public static MatchDetailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_match_detail, null, false));
    }

    /** Binds R.layout.activity_match_detail; a missing view fails with its resource name. */
    public static MatchDetailBinding bind(View rootView) {
        // id always holds the resource last looked up, so after a break it names exactly the view
        // that was missing.
        int id;
        missingId: {
            // findViewById searches rootView and all its descendants, including rootView itself.
            id = R.id.root_layout;
            CoordinatorLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) break missingId;
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) break missingId;
            id = R.id.iv_home_team_logo;
            ImageView ivHomeTeamLogo = rootView.findViewById(id);
            if (ivHomeTeamLogo == null) break missingId;
            id = R.id.iv_away_team_logo;
            ImageView ivAwayTeamLogo = rootView.findViewById(id);
            if (ivAwayTeamLogo == null) break missingId;
            id = R.id.tv_home_team_name;
            TextView tvHomeTeamName = rootView.findViewById(id);
            if (tvHomeTeamName == null) break missingId;
            id = R.id.tv_away_team_name;
            TextView tvAwayTeamName = rootView.findViewById(id);
            if (tvAwayTeamName == null) break missingId;
            id = R.id.tv_home_team_result;
            TextView tvHomeTeamResult = rootView.findViewById(id);
            if (tvHomeTeamResult == null) break missingId;
            id = R.id.tv_away_team_result;
            TextView tvAwayTeamResult = rootView.findViewById(id);
            if (tvAwayTeamResult == null) break missingId;
            id = R.id.tv_goal_divider;
            TextView goalDivider = rootView.findViewById(id);
            if (goalDivider == null) break missingId;
            id = R.id.tv_match_time;
            TextView matchTime = rootView.findViewById(id);
            if (matchTime == null) break missingId;
            id = R.id.tv_elapsed_time;
            TextView tvElapsedTime = rootView.findViewById(id);
            if (tvElapsedTime == null) break missingId;
            id = R.id.tv_postponed;
            TextView tvPostponed = rootView.findViewById(id);
            if (tvPostponed == null) break missingId;
            // Field names do not always match their IDs: tv_home_players fills homePlayers and
            // tv_match_time fills matchTime. Search by ID when changing the layout.
            id = R.id.tv_home_players;
            TextView homePlayers = rootView.findViewById(id);
            if (homePlayers == null) break missingId;
            id = R.id.tv_away_players;
            TextView awayPlayers = rootView.findViewById(id);
            if (awayPlayers == null) break missingId;
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) break missingId;
            id = R.id.viewpager;
            ViewPager2 viewpager = rootView.findViewById(id);
            if (viewpager == null) break missingId;
            // The layout root must be a CoordinatorLayout, or this cast throws.
            return new MatchDetailBinding((CoordinatorLayout) rootView, rootLayout, ivBack, ivHomeTeamLogo, ivAwayTeamLogo, tvHomeTeamName, tvAwayTeamName, tvHomeTeamResult, tvAwayTeamResult, goalDivider, matchTime, tvElapsedTime, tvPostponed, homePlayers, awayPlayers, tabLayout, viewpager);
        }
        // Reached only by a break. getResourceName gives the package:type/name form, so a missing
        // tv_postponed ends the message with ":id/tv_postponed".
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of inflate and bind need no throws clause or try
        // block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
