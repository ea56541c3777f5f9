/*
 * Wraps one row of the match-events list. inflate creates the row, optionally attaches it and
 * delegates to bind. bind resolves eleven child ids in a fixed order and fails on the first one
 * absent. The constructor then stores the root and all eleven views unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dalvomex.R;

/**
 * Holds one home-side event row (EventAdapter): the goal or card line and the substitution line.
 */
public final class HomeEventsBinding {
    public final ConstraintLayout root;
    /**
     * Bound from iv_arrow_in and iv_arrow_out, next to the substitution player texts.
     */
    public final ImageView arrowIn;
    public final ImageView arrowOut;
    public final TextView playerName;
    public final TextView detailText;
    public final TextView assistName;
    /**
     * elapsedTime and extraTime come from tv_elapsed_time and tv_extra_time, while the
     * subst-prefixed pair below has separate ids, so each line's times are set independently.
     */
    public final TextView elapsedTime;
    public final TextView extraTime;
    public final TextView subPlayerIn;
    public final TextView subPlayerOut;
    public final TextView substElapsedTime;
    public final TextView substExtraTime;

    /**
     * Stores each argument as given; nothing is null-checked, so a direct caller must supply every
     * view.
     */
    public HomeEventsBinding(ConstraintLayout root, ImageView arrowIn, ImageView arrowOut, TextView playerName, TextView detailText, TextView assistName, TextView elapsedTime, TextView extraTime, TextView subPlayerIn, TextView subPlayerOut, TextView substElapsedTime, TextView substExtraTime) {
        this.root = root;
        this.arrowIn = arrowIn;
        this.arrowOut = arrowOut;
        this.playerName = playerName;
        this.detailText = detailText;
        this.assistName = assistName;
        this.elapsedTime = elapsedTime;
        this.extraTime = extraTime;
        this.subPlayerIn = subPlayerIn;
        this.subPlayerOut = subPlayerOut;
        this.substElapsedTime = substElapsedTime;
        this.substExtraTime = substExtraTime;
    }

    /**
     * The parent is used only for layout params unless attachToParent is true, and true with a
     * null parent throws at addView.
     */
    public static HomeEventsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.view_item_home_events, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Routing through bind gives freshly inflated rows and already inflated rows the same id
        // checks.
        return bind(rootView);
    }

    /** Binds R.layout.view_item_home_events; a missing view fails with its resource name. */
    public static HomeEventsBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks here with id set to that lookup, so the message names the
        // first missing view in this order.
        missingId: {
            id = R.id.iv_arrow_in;
            ImageView arrowIn = rootView.findViewById(id);
            if (arrowIn == null) break missingId;
            id = R.id.iv_arrow_out;
            ImageView arrowOut = rootView.findViewById(id);
            if (arrowOut == null) break missingId;
            id = R.id.tv_player_name;
            TextView playerName = rootView.findViewById(id);
            if (playerName == null) break missingId;
            id = R.id.tv_detail;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) break missingId;
            id = R.id.tv_assist_name;
            TextView assistName = rootView.findViewById(id);
            if (assistName == null) break missingId;
            id = R.id.tv_elapsed_time;
            TextView elapsedTime = rootView.findViewById(id);
            if (elapsedTime == null) break missingId;
            id = R.id.tv_extra_time;
            TextView extraTime = rootView.findViewById(id);
            if (extraTime == null) break missingId;
            id = R.id.tv_sub_player_in;
            TextView subPlayerIn = rootView.findViewById(id);
            if (subPlayerIn == null) break missingId;
            id = R.id.tv_sub_player_out;
            TextView subPlayerOut = rootView.findViewById(id);
            if (subPlayerOut == null) break missingId;
            id = R.id.tv_subst_elapsed_time;
            TextView substElapsedTime = rootView.findViewById(id);
            if (substElapsedTime == null) break missingId;
            id = R.id.tv_subst_extra_time;
            TextView substExtraTime = rootView.findViewById(id);
            if (substExtraTime == null) break missingId;
            // The layout root must be a ConstraintLayout, or this cast throws.
            return new HomeEventsBinding((ConstraintLayout) rootView, arrowIn, arrowOut, playerName, detailText, assistName, elapsedTime, extraTime, subPlayerIn, subPlayerOut, substElapsedTime, substExtraTime);
        }
        // Reached only by a break, because a successful bind returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
