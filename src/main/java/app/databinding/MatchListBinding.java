package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MatchListBinding {
    public final RecyclerView eventList;
    public final CardView headerCard;
    public final RecyclerView matchList;
    public final ProgressBar progressBar;
    public final LinearLayout progressContainer;
    public final CoordinatorLayout rootLayout;

    /**
     * Parameter order differs from field order. matchList comes before eventList, and both are
     * RecyclerView, so passing them swapped still compiles.
     */
    public MatchListBinding(CoordinatorLayout rootLayout, CardView headerCard, ImageView imageView,
            LinearLayout progressContainer, ProgressBar progressBar, RecyclerView matchList,
            RecyclerView eventList, TextView textView) {
        this.rootLayout = rootLayout;
        this.headerCard = headerCard;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.matchList = matchList;
        this.eventList = eventList;
    }
}
