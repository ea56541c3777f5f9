package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentUserFavouriteTeamBinding {
    public final RecyclerView eventList;
    public final ProgressBar loadingBar;
    public final CoordinatorLayout rootLayout;
    public final RecyclerView statsList;
    public final LinearLayout statsContainer;
    public final CardView summaryCard;

    /**
     * Parameter order differs from field order. statsList comes before eventList, and both are
     * RecyclerView, so passing them swapped still compiles.
     */
    public FragmentUserFavouriteTeamBinding(CoordinatorLayout rootLayout, CardView summaryCard, ImageView imageView,
            LinearLayout statsContainer, ProgressBar loadingBar, RecyclerView statsList,
            RecyclerView eventList, TextView textView) {
        this.rootLayout = rootLayout;
        this.summaryCard = summaryCard;
        this.statsContainer = statsContainer;
        this.loadingBar = loadingBar;
        this.statsList = statsList;
        this.eventList = eventList;
    }

    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
