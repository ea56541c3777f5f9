/*
 * Gives a head-to-head screen typed access to its views. bind looks up nine required views under
 * the root, casts the root to CoordinatorLayout and passes them all to the constructor. The
 * constructor stores them, then points a second set of fields at the same objects under other
 * names. All fields are final, so nothing changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;

public final class FragmentH2hBinding {


    public final CoordinatorLayout root;
    public final NestedScrollView scrollView;
    /**
     * bind leaves overlayView, dimView, detailText and noteText null; only a direct constructor
     * call fills them, so code reached through bind must not rely on them.
     */
    public final View overlayView;
    public final View dimView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LottieNoDataBinding emptyState;
    public final ProgressBar progressBar;
    /**
     * After bind this is the root itself, not a child layout.
     */
    public final CoordinatorLayout contentLayout;
    public final RecyclerView recyclerView;
    /**
     * After bind this is the away-wins text, tv_away_wins.
     */
    public final TextView footerText;
    public final TextView detailText;
    public final TextView noteText;
    /**
     * The head-to-head screen's names (HeadToHeadObserver, ErrorObserver): the two logos are
     * leftIcon and rightIcon, rootLayout is root, dataLayout is scrollView, layoutNoData is
     * emptyState; titleText and subtitleText hold the draws and the home wins.
     */
    public final ImageView ivHomeTeamLogo;
    public final ImageView ivAwayTeamLogo;
    public final TextView titleText;
    public final TextView subtitleText;
    public final CoordinatorLayout rootLayout;
    public final NestedScrollView dataLayout;
    public final LottieNoDataBinding layoutNoData;

    /**
     * Stores every kept argument first, then sets the aliases from the same arguments, so leftIcon
     * and ivHomeTeamLogo, root and rootLayout, and the other pairs always name one object.
     */
    public FragmentH2hBinding(CoordinatorLayout root, NestedScrollView scrollView, View overlayView, View dimView, ImageView leftIcon, ImageView rightIcon, TextView emptyText, TextView titleText, TextView subtitleText, CardView cardView, LottieNoDataBinding emptyState, ProgressBar progressBar, CoordinatorLayout contentLayout, RecyclerView recyclerView, TextView footerText, TextView detailText, TextView noteText) {

        this.root = root;
        this.scrollView = scrollView;
        this.overlayView = overlayView;
        this.dimView = dimView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.emptyState = emptyState;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.ivHomeTeamLogo = leftIcon;
        this.ivAwayTeamLogo = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = root;
        this.dataLayout = scrollView;
        this.layoutNoData = emptyState;
    }

    /** Binds R.layout.fragment_h2h; views it does not hold are null. A missing view fails with its resource name. */
    public static FragmentH2hBinding bind(View rootView) {
        // id keeps the last id tried, so the order of lookups decides which missing view is
        // reported: with both logos absent, the message names iv_home_team_logo because its lookup
        // comes first.
        int id;
        missingId: {
            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) break missingId;
            id = R.id.iv_home_team_logo;
            ImageView homeLogo = rootView.findViewById(id);
            if (homeLogo == null) break missingId;
            id = R.id.iv_away_team_logo;
            ImageView awayLogo = rootView.findViewById(id);
            if (awayLogo == null) break missingId;
            id = R.id.tv_draws;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) break missingId;
            id = R.id.tv_home_wins;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) break missingId;
            id = R.id.layout_no_data;
            View noData = rootView.findViewById(id);
            if (noData == null) break missingId;
            id = R.id.loading_ProgressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) break missingId;
            id = R.id.rv_h2h;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) break missingId;
            id = R.id.tv_away_wins;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) break missingId;
            // Throws ClassCastException if the layout root is not a CoordinatorLayout; the same
            // object goes in as both root and contentLayout.
            CoordinatorLayout root = (CoordinatorLayout) rootView;
            return new FragmentH2hBinding(root, scrollView, null, null, homeLogo, awayLogo, null, titleText,
                    subtitleText, null, LottieNoDataBinding.bind(noData), progressBar, root, recyclerView, footerText,
                    null, null);
        }
        // getResourceName gives the id's package:type/name form, so a missing list reads as
        // "Missing required view with ID: <package>:id/rv_h2h".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
