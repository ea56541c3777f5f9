package app.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list screen with loading and empty states. noDataState is a nested binding, while
 * emptyText is a separate plain TextView. Nothing is null-checked here.
 */
public final class ListScreenBinding {


    public final CoordinatorLayout root;
    public final LinearLayout listLayout;
    public final LottieNoDataBinding noDataState;
    public final ProgressBar loadingIndicator;
    public final CoordinatorLayout contentLayout;
    public final RecyclerView itemsList;
    public final TextView emptyText;

    public ListScreenBinding(CoordinatorLayout root, LinearLayout listLayout, LottieNoDataBinding noDataState, ProgressBar loadingIndicator, CoordinatorLayout contentLayout, RecyclerView itemsList, TextView emptyText) {

        this.root = root;
        this.listLayout = listLayout;
        this.noDataState = noDataState;
        this.loadingIndicator = loadingIndicator;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
    }
}
