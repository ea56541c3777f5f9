/*
 * Inflates the team-standing layout and wraps its list, loading, empty-state and group-text views.
 * inflate creates the tree, optionally attaches it, then looks up five ids in order inside a
 * labelled block. The first missing id breaks out to the error path. Otherwise the included
 * no-data view is bound through LottieNoDataBinding.bind and everything goes to the constructor.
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
 * Holds a list screen with loading and empty states. noDataState is a nested binding, while
 * emptyText is a separate plain TextView. Nothing is null-checked here.
 */
public final class FragmentTeamStandingBinding {


    public final CoordinatorLayout root;
    public final LinearLayout listLayout;
    public final LottieNoDataBinding noDataState;
    public final ProgressBar loadingIndicator;
    public final CoordinatorLayout contentLayout;
    /**
     * Always the same object as contentLayout, which inflate sets to the root itself, so after
     * inflate root, contentLayout and rootLayout all refer to one view.
     */
    public final CoordinatorLayout rootLayout;
    public final RecyclerView itemsList;
    public final TextView emptyText;

    public FragmentTeamStandingBinding(CoordinatorLayout root, LinearLayout listLayout, LottieNoDataBinding noDataState, ProgressBar loadingIndicator, CoordinatorLayout contentLayout, RecyclerView itemsList, TextView emptyText) {

        this.root = root;
        this.listLayout = listLayout;
        this.noDataState = noDataState;
        this.loadingIndicator = loadingIndicator;
        this.contentLayout = contentLayout;
        this.rootLayout = this.contentLayout;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
    }

    /** Inflates R.layout.fragment_team_standing; a missing view fails with its resource name. */
    public static FragmentTeamStandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is left to the check below, and
        // true with a null parent throws at addView.
        View rootView = inflater.inflate(R.layout.fragment_team_standing, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // A break skips the return and reaches the error code with id still holding the failed
        // lookup.
        missingId: {
            id = R.id.ll_standing;
            LinearLayout listLayout = rootView.findViewById(id);
            if (listLayout == null) break missingId;
            id = R.id.layout_no_data;
            View noData = rootView.findViewById(id);
            if (noData == null) break missingId;
            id = R.id.loading_ProgressBar;
            ProgressBar loadingIndicator = rootView.findViewById(id);
            if (loadingIndicator == null) break missingId;
            id = R.id.rv_standing;
            RecyclerView itemsList = rootView.findViewById(id);
            if (itemsList == null) break missingId;
            id = R.id.tv_group;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) break missingId;
            // The layout root must be a CoordinatorLayout, or this cast throws.
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            // The no-data include is wrapped in its own binding rather than kept as a bare View.
            return new FragmentTeamStandingBinding(root, listLayout, LottieNoDataBinding.bind(noData), loadingIndicator, root, itemsList, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
