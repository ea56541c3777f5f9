/*
 * Inflates the statistics tab and finds its views in one step. The layout is always inflated with
 * attachToRoot false and, only when asked, added to parent afterward, so the view searched is
 * always the layout root itself. Lookups then run in a fixed order, and the first missing ID
 * leaves the labelled block and is thrown with its resource name. The no-data view becomes a
 * nested binding through LottieNoDataBinding.bind, built only after every lookup succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;

/**
 * Holds the match statistics tab (R.layout.fragment_stats): the possession bar with its two
 * tracks, the shots, the list of the other statistics, and the loading and no-data states.
 * container and dataLayout are the same view.
 */
public final class StatsBinding {
    public final CoordinatorLayout root;
    public final ProgressBar progressBar;
    /**
     * A nested binding over the layout_no_data view rather than the view itself.
     */
    public final LottieNoDataBinding noDataState;
    public final LinearLayout container;
    public final LinearLayout dataLayout;
    public final LinearLayout teamTwoLayout;
    public final TextView homePossession;
    public final TextView awayPossession;
    public final View homeTrack;
    public final View awayTrack;
    public final TextView homeShotsOnGoal;
    public final TextView awayShotsOnGoal;
    public final TextView homeShotsOffGoal;
    public final TextView awayShotsOffGoal;
    public final RecyclerView statisticsList;

    public StatsBinding(CoordinatorLayout root, ProgressBar progressBar, LottieNoDataBinding noDataState,
            LinearLayout container, LinearLayout teamTwoLayout, TextView homePossession, TextView awayPossession,
            View homeTrack, View awayTrack, TextView homeShotsOnGoal, TextView awayShotsOnGoal,
            TextView homeShotsOffGoal, TextView awayShotsOffGoal, RecyclerView statisticsList) {
        this.root = root;
        this.progressBar = progressBar;
        this.noDataState = noDataState;
        this.container = container;
        this.dataLayout = container;
        this.teamTwoLayout = teamTwoLayout;
        this.homePossession = homePossession;
        this.awayPossession = awayPossession;
        this.homeTrack = homeTrack;
        this.awayTrack = awayTrack;
        this.homeShotsOnGoal = homeShotsOnGoal;
        this.awayShotsOnGoal = awayShotsOnGoal;
        this.homeShotsOffGoal = homeShotsOffGoal;
        this.awayShotsOffGoal = awayShotsOffGoal;
        this.statisticsList = statisticsList;
    }

    /**
     * When attachToParent is true, parent must not be null, or addView throws. When it is false,
     * parent may be null; a non-null parent is used only to create the root's layout parameters.
     */
    public static StatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_stats, parent, false);
        if (attachToParent) {
            // The view is attached before any lookup, so a missing-ID exception below leaves it
            // already added to parent.
            parent.addView(rootView);
        }
        // id keeps the resource last tried, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) break missingId;
            id = R.id.layout_no_data;
            // Found as plain View because only LottieNoDataBinding.bind needs it. Any view type
            // under this ID passes the null check.
            View noData = rootView.findViewById(id);
            if (noData == null) break missingId;
            id = R.id.ll_container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) break missingId;
            id = R.id.ll_team_two;
            LinearLayout teamTwoLayout = rootView.findViewById(id);
            if (teamTwoLayout == null) break missingId;
            id = R.id.tv_home_possession;
            TextView homePossession = rootView.findViewById(id);
            if (homePossession == null) break missingId;
            id = R.id.tv_away_possession;
            TextView awayPossession = rootView.findViewById(id);
            if (awayPossession == null) break missingId;
            id = R.id.view_home_track;
            // Both tracks are looked up as plain Views, so any view type under these IDs is
            // accepted.
            View homeTrack = rootView.findViewById(id);
            if (homeTrack == null) break missingId;
            id = R.id.view_away_track;
            View awayTrack = rootView.findViewById(id);
            if (awayTrack == null) break missingId;
            id = R.id.tv_home_shots_on_goal;
            TextView homeShotsOnGoal = rootView.findViewById(id);
            if (homeShotsOnGoal == null) break missingId;
            id = R.id.tv_away_shots_on_goal;
            TextView awayShotsOnGoal = rootView.findViewById(id);
            if (awayShotsOnGoal == null) break missingId;
            id = R.id.tv_home_shots_off_goal;
            TextView homeShotsOffGoal = rootView.findViewById(id);
            if (homeShotsOffGoal == null) break missingId;
            id = R.id.tv_away_shots_off_goal;
            TextView awayShotsOffGoal = rootView.findViewById(id);
            if (awayShotsOffGoal == null) break missingId;
            id = R.id.rv_statistics;
            RecyclerView statisticsList = rootView.findViewById(id);
            if (statisticsList == null) break missingId;
            // The layout root must be a CoordinatorLayout, or this cast throws.
            return new StatsBinding((CoordinatorLayout) rootView, progressBar, LottieNoDataBinding.bind(noData),
                    container, teamTwoLayout, homePossession, awayPossession, homeTrack, awayTrack,
                    homeShotsOnGoal, awayShotsOnGoal, homeShotsOffGoal, awayShotsOffGoal, statisticsList);
        }
        // Reached only by a break. getResourceName gives package:type/name, so a missing
        // rv_statistics ends the message with ":id/rv_statistics".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
