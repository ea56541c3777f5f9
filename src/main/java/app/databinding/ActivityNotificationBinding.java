/*
 * Binds an activity_notification tree that is already inflated, so the caller supplies the root
 * view. Five child views are found by ID in order. The two included layouts are fetched as plain
 * Views and handed to their own binding classes' bind methods, while the other views are stored
 * directly. The first missing ID breaks to a shared path that throws with that ID's resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;

/**
 * Holds a list screen's loading, empty and content views. noDataState and headerState are nested
 * bindings for included layouts, not views themselves.
 */
public final class ActivityNotificationBinding {


    /**
     * The view passed to bind, cast to CoordinatorLayout; a root of any other type throws
     * ClassCastException.
     */
    public final CoordinatorLayout root;
    public final LottieNoDataBinding noDataState;
    public final ProgressBar loadingIndicator;
    public final CoordinatorLayout contentLayout;
    public final RecyclerView recyclerView;
    public final ToolbarTextBinding headerState;

    public ActivityNotificationBinding(CoordinatorLayout root, LottieNoDataBinding noDataState, ProgressBar loadingIndicator, CoordinatorLayout contentLayout, RecyclerView recyclerView, ToolbarTextBinding headerState) {

        this.root = root;
        this.noDataState = noDataState;
        this.loadingIndicator = loadingIndicator;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.headerState = headerState;
    }

    /** Binds activity_notification: its no-data state and toolbar are bound by their own classes. */
    public static ActivityNotificationBinding bind(View rootView) {
        // Assigned before each lookup so the error path below can name the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.no_data_state;
            View noDataState = rootView.findViewById(id);
            if (noDataState == null) {
                break missingId;
            }
            id = R.id.loading_indicator;
            ProgressBar loadingIndicator = rootView.findViewById(id);
            if (loadingIndicator == null) {
                break missingId;
            }
            id = R.id.content_layout;
            CoordinatorLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.header_state;
            View headerState = rootView.findViewById(id);
            if (headerState == null) {
                break missingId;
            }
            // The nested bind calls run only after all five lookups succeed, so a missing
            // top-level ID is reported before either included layout is examined.
            return new ActivityNotificationBinding((CoordinatorLayout) rootView, LottieNoDataBinding.bind(noDataState),
                    loadingIndicator, contentLayout, recyclerView, ToolbarTextBinding.bind(headerState));
        }
        // Converts the ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
