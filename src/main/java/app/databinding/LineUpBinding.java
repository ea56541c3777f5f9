/*
 * Binds the already inflated line-up layout and exposes its views as final fields. bind looks up
 * fourteen ids in a fixed order and stops at the first missing one with an exception that names
 * it. Otherwise it wraps the no-data include in LottieNoDataBinding and calls the constructor. The
 * constructor stores each argument and fills the alias fields from those same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;

/**
 * Holds the line-up tab (R.layout.fragment_line_up): each team's name, formation, pitch half
 * (rows of player views are added to team1Layout and team2Layout), coach and substitutes, and the
 * loading and no-data states. layoutNoData and errorState are the same included no-data layout,
 * whose root is noDataState; progressBar and loadingIndicator are the same view.
 */
public final class LineUpBinding {
    public final CoordinatorLayout root;
    public final LottieNoDataBinding layoutNoData;
    public final LottieNoDataBinding errorState;
    /**
     * Taken from layoutNoData.rootView, so changing its visibility acts on the whole included
     * layout.
     */
    public final View noDataState;
    public final ProgressBar progressBar;
    public final ProgressBar loadingIndicator;
    public final TextView team1Title;
    public final TextView team1Formation;
    public final TextView team2Title;
    public final TextView team2Formation;
    /**
     * Only the containers are bound, so any row views placed inside them are not held by this
     * binding.
     */
    public final LinearLayout team1Layout;
    public final LinearLayout team2Layout;
    public final TextView team1Name;
    public final TextView team2Name;
    public final TextView team1Coach;
    public final TextView team2Coach;
    /**
     * Bound from rv_team1_substitutes and rv_team2_substitutes, one list per side.
     */
    public final RecyclerView team1Substitutes;
    public final RecyclerView team2Substitutes;

    /**
     * team1 and team2 arguments come in same-typed pairs, so swapping a pair still compiles and
     * puts one side's views in the other's fields.
     */
    public LineUpBinding(CoordinatorLayout root, LottieNoDataBinding layoutNoData, ProgressBar progressBar,
            TextView team1Title, TextView team1Formation, TextView team2Title, TextView team2Formation,
            LinearLayout team1Layout, LinearLayout team2Layout, TextView team1Name, TextView team2Name,
            TextView team1Coach, TextView team2Coach, RecyclerView team1Substitutes, RecyclerView team2Substitutes) {
        this.root = root;
        this.layoutNoData = layoutNoData;
        this.errorState = layoutNoData;
        // layoutNoData must be non-null because it is dereferenced here; every other argument is
        // only stored.
        this.noDataState = layoutNoData.rootView;
        this.progressBar = progressBar;
        this.loadingIndicator = progressBar;
        this.team1Title = team1Title;
        this.team1Formation = team1Formation;
        this.team2Title = team2Title;
        this.team2Formation = team2Formation;
        this.team1Layout = team1Layout;
        this.team2Layout = team2Layout;
        this.team1Name = team1Name;
        this.team2Name = team2Name;
        this.team1Coach = team1Coach;
        this.team2Coach = team2Coach;
        this.team1Substitutes = team1Substitutes;
        this.team2Substitutes = team2Substitutes;
    }

    /** Binds fragment_line_up; a missing view fails with its resource name. */
    public static LineUpBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, and a null result breaks out of this block to the error code
        // below.
        missingId: {
            // The include is checked first, so when several views are missing the message names
            // layout_no_data.
            id = R.id.layout_no_data;
            View noData = rootView.findViewById(id);
            if (noData == null) break missingId;
            // This layout uses the progress_bar id, not the loading_ProgressBar id that the other
            // screens look up.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) break missingId;
            id = R.id.tv_team1_title;
            TextView team1Title = rootView.findViewById(id);
            if (team1Title == null) break missingId;
            id = R.id.tv_team1_formation;
            TextView team1Formation = rootView.findViewById(id);
            if (team1Formation == null) break missingId;
            id = R.id.tv_team2_title;
            TextView team2Title = rootView.findViewById(id);
            if (team2Title == null) break missingId;
            id = R.id.tv_team2_formation;
            TextView team2Formation = rootView.findViewById(id);
            if (team2Formation == null) break missingId;
            id = R.id.ll_team1;
            LinearLayout team1Layout = rootView.findViewById(id);
            if (team1Layout == null) break missingId;
            id = R.id.ll_team2;
            LinearLayout team2Layout = rootView.findViewById(id);
            if (team2Layout == null) break missingId;
            id = R.id.tv_team1_name;
            TextView team1Name = rootView.findViewById(id);
            if (team1Name == null) break missingId;
            id = R.id.tv_team2_name;
            TextView team2Name = rootView.findViewById(id);
            if (team2Name == null) break missingId;
            id = R.id.tv_team1_coach;
            TextView team1Coach = rootView.findViewById(id);
            if (team1Coach == null) break missingId;
            id = R.id.tv_team2_coach;
            TextView team2Coach = rootView.findViewById(id);
            if (team2Coach == null) break missingId;
            id = R.id.rv_team1_substitutes;
            RecyclerView team1Substitutes = rootView.findViewById(id);
            if (team1Substitutes == null) break missingId;
            id = R.id.rv_team2_substitutes;
            RecyclerView team2Substitutes = rootView.findViewById(id);
            if (team2Substitutes == null) break missingId;
            // The layout root must be a CoordinatorLayout, or this cast throws.
            return new LineUpBinding((CoordinatorLayout) rootView, LottieNoDataBinding.bind(noData), progressBar,
                    team1Title, team1Formation, team2Title, team2Formation, team1Layout, team2Layout,
                    team1Name, team2Name, team1Coach, team2Coach, team1Substitutes, team2Substitutes);
        }
        // Only reached through a break; id then names the failed lookup, for example
        // tv_team2_coach when every earlier view was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
