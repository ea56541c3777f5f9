/*
 * Inflates the info screen and gathers its required child views into one holder of final fields.
 * inflate does the work: it inflates the layout, attaches it only on request, then looks up each
 * view in a fixed nested order and stops at the first one that is absent. Callers therefore get
 * either every field filled or an exception naming the missing ID. The no-data view is wrapped in
 * its own LottieNoDataBinding, so its children are reached through that nested holder.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;

public final class FragmentInfoBinding {


    public final CoordinatorLayout root;
    public final FrameLayout breakingNewsContainer;
    public final LottieNoDataBinding noDataState;
    public final ProgressBar loadingIndicator;
    public final CoordinatorLayout secondaryLayout;
    public final CoordinatorLayout rootLayout;
    public final RecyclerView followingNewsList;
    public final TextView breakingNewsText;

    public FragmentInfoBinding(CoordinatorLayout root, FrameLayout breakingNewsContainer, HorizontalScrollView horizontalScrollView, LottieNoDataBinding noDataState, ProgressBar loadingIndicator, CoordinatorLayout secondaryLayout, RecyclerView followingNewsList, TextView breakingNewsText) {

        this.root = root;
        this.breakingNewsContainer = breakingNewsContainer;
        this.noDataState = noDataState;
        this.loadingIndicator = loadingIndicator;
        this.secondaryLayout = secondaryLayout;
        // rootLayout is copied from secondaryLayout, and inflate passes the inflated root for both
        // root and secondaryLayout, so all three fields refer to the same view.
        this.rootLayout = this.secondaryLayout;
        this.followingNewsList = followingNewsList;
        this.breakingNewsText = breakingNewsText;
    }

    public static FragmentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater use it for layout
        // parameters, while attaching stays with the caller on the next lines; attachToParent true
        // with a null parent fails at addView.
        View rootView = inflater.inflate(R.layout.fragment_info, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Each lookup records its ID first so a missing view can be reported by name.
        int id;
        id = R.id.fl_breakingNews;
        FrameLayout breakingNewsContainer = rootView.findViewById(id);
        if (breakingNewsContainer != null) {
            id = R.id.horizontal_scroll_view;
            HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
            if (horizontalScrollView != null) {
                id = R.id.layout_no_data;
                View layoutNoData = rootView.findViewById(id);
                if (layoutNoData != null) {
                    LottieNoDataBinding noDataState = LottieNoDataBinding.bind(layoutNoData);

                    id = R.id.loading_ProgressBar;
                    ProgressBar loadingIndicator = rootView.findViewById(id);
                    if (loadingIndicator != null) {
                        // The root is cast rather than looked up by ID, so a layout whose root is
                        // not a CoordinatorLayout throws ClassCastException here, not the
                        // missing-view error.
                        CoordinatorLayout secondaryLayout = (CoordinatorLayout) rootView;

                        id = R.id.rv_following_news;
                        RecyclerView followingNewsList = rootView.findViewById(id);
                        if (followingNewsList != null) {
                            id = R.id.tv_breaking_news;
                            TextView breakingNewsText = rootView.findViewById(id);
                            if (breakingNewsText != null) {
                                return new FragmentInfoBinding(secondaryLayout, breakingNewsContainer, horizontalScrollView, noDataState, loadingIndicator, secondaryLayout, followingNewsList, breakingNewsText);
                            }
                        }
                    }
                }
            }
        }
        // Control reaches here only after some lookup returned null, and id still holds that
        // lookup's ID; if horizontal_scroll_view is absent, for example, its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
