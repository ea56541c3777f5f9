/*
 * Builds the match-list screen's view holder the same way: inflate the layout, attach it on
 * request, then resolve the no-data sub-layout, the progress bar and the list in that order. The
 * result is either a fully populated instance or an exception carrying the first missing view's
 * resource name. root, contentLayout and rootLayout all end up referring to the inflated root
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;

public final class FragmentMatchBinding {


    public final CoordinatorLayout root;
    public final LottieNoDataBinding noDataState;
    public final ProgressBar loadingIndicator;
    public final CoordinatorLayout contentLayout;
    public final CoordinatorLayout rootLayout;
    public final RecyclerView matchesList;

    public FragmentMatchBinding(CoordinatorLayout root, LottieNoDataBinding noDataState, ProgressBar loadingIndicator, CoordinatorLayout contentLayout, RecyclerView matchesList) {

        this.root = root;
        this.noDataState = noDataState;
        this.loadingIndicator = loadingIndicator;
        this.contentLayout = contentLayout;
        // rootLayout copies contentLayout, which inflate sets to the same cast root view that it
        // passes as root.
        this.rootLayout = this.contentLayout;
        this.matchesList = matchesList;
    }

    public static FragmentMatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below, so when attachToParent is true the parent must be
        // non-null.
        View rootView = inflater.inflate(R.layout.fragment_match, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        id = R.id.layout_no_data;
        View layoutNoData = rootView.findViewById(id);
        if (layoutNoData != null) {
            LottieNoDataBinding noDataState = LottieNoDataBinding.bind(layoutNoData);

            id = R.id.loading_ProgressBar;
            ProgressBar loadingIndicator = rootView.findViewById(id);
            if (loadingIndicator != null) {
                // The root is cast rather than looked up, so a root that is not a
                // CoordinatorLayout throws ClassCastException.
                CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

                id = R.id.rv_matches;
                RecyclerView matchesList = rootView.findViewById(id);
                if (matchesList != null) {
                    return new FragmentMatchBinding(contentLayout, noDataState, loadingIndicator, contentLayout, matchesList);
                }
            }
        }
        // id holds the ID of the lookup that failed; if rv_matches is missing, for example, the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
