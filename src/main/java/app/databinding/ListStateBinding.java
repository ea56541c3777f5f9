package app.databinding;

import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list screen's loading, empty and content views. noDataState and headerState are nested
 * bindings for included layouts, not views themselves.
 */
public final class ListStateBinding {


    public final CoordinatorLayout root;
    public final LottieNoDataBinding noDataState;
    public final ProgressBar loadingIndicator;
    public final CoordinatorLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ToolbarTextBinding headerState;

    public ListStateBinding(CoordinatorLayout root, LottieNoDataBinding noDataState, ProgressBar loadingIndicator, CoordinatorLayout contentLayout, RecyclerView recyclerView, ToolbarTextBinding headerState) {

        this.root = root;
        this.noDataState = noDataState;
        this.loadingIndicator = loadingIndicator;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.headerState = headerState;
    }
}
