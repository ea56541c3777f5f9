package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;

/**
 * Holds the head-to-head screen (R.layout.fragment_h2h): the two logos with the home-win, draw and
 * away-win counts over the list of earlier meetings, plus empty-state and loading views. Every
 * field is final and assigned once in the constructor. root and rootLayout are the same view, as
 * are scrollView and dataLayout, and emptyState and layoutNoData.
 */
public final class CardListBinding {


    public final CoordinatorLayout root;
    public final CoordinatorLayout rootLayout;
    public final NestedScrollView scrollView;
    public final NestedScrollView dataLayout;
    public final ImageView ivHomeTeamLogo;
    public final ImageView ivAwayTeamLogo;
    /**
     * This is a nested binding for the included empty-state layout, not a plain view.
     */
    public final LottieNoDataBinding emptyState;
    public final LottieNoDataBinding layoutNoData;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    public CardListBinding(CoordinatorLayout root, NestedScrollView scrollView, ImageView ivHomeTeamLogo, ImageView ivAwayTeamLogo, TextView titleText, TextView subtitleText, LottieNoDataBinding emptyState, ProgressBar progressBar, RecyclerView recyclerView, TextView footerText) {

        this.root = root;
        this.rootLayout = root;
        this.scrollView = scrollView;
        this.dataLayout = scrollView;
        this.ivHomeTeamLogo = ivHomeTeamLogo;
        this.ivAwayTeamLogo = ivAwayTeamLogo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyState = emptyState;
        this.layoutNoData = emptyState;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

    /** Binds fragment_h2h; a missing view fails with its resource name. */
    public static CardListBinding bind(View rootView) {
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
            // The layout root must be a CoordinatorLayout, or this cast throws.
            return new CardListBinding((CoordinatorLayout) rootView, scrollView, homeLogo, awayLogo, titleText,
                    subtitleText, LottieNoDataBinding.bind(noData), progressBar, recyclerView, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
