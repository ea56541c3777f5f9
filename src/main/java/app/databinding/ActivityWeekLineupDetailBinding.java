/*
 * Inflates the week lineup detail layout and checks that each named child view exists before
 * building the binding. inflate looks the views up in a fixed order inside a labelled block. The
 * first lookup that returns null breaks out with id still holding that view's resource id. The
 * code after the block turns that id into a NullPointerException naming the resource. Only when
 * every lookup succeeds is the root cast to ConstraintLayout and passed with the views to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the views of one profile layout, with rootLayout as the top view; each field is assigned
 * once in the constructor.
 */
public final class ActivityWeekLineupDetailBinding {
    /**
     * Bound to civ_profile.
     */
    public final CircularImageView avatar;
    public final TextView detailText;
    /**
     * Bound to view_divider; icon below comes from iv_back and image from iv_team_logo.
     */
    public final View divider;
    public final ImageView icon;
    public final ImageView image;
    /**
     * Bound to rv_lineup.
     */
    public final RecyclerView list;
    public final ConstraintLayout rootLayout;
    /**
     * Bound to tv_week, while titleText comes from tv_team_name and detailText from
     * tv_manager_name.
     */
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Callers must follow the parameter order, not the field order: titleText comes after textView
     * and before subtitleText, and all are TextView, so a swap still compiles.
     */
    public ActivityWeekLineupDetailBinding(ConstraintLayout rootLayout, CircularImageView avatar, ImageView icon, View divider,
            ImageView image, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView list,
            TextView textView, TextView titleText, TextView subtitleText, TextView textView2, TextView detailText) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.icon = icon;
        this.divider = divider;
        this.image = image;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public static ActivityWeekLineupDetailBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and no attach, so the caller places the returned root.
        View root = inflater.inflate(R.layout.activity_week_lineup_detail, null, false);
        // Declared outside the labelled block so the code after it can read the id of whichever
        // lookup failed.
        int id;
        // Any break lands just past this block, skipping the return; falling through to the end is
        // not possible because the block always returns when every view is found.
        missingId: {
            id = R.id.civ_profile;
            CircularImageView avatar = root.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView icon = root.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View divider = root.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_team_logo;
            ImageView image = root.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ll_header;
            LinearLayout linearLayout = root.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.ll_list_header;
            LinearLayout linearLayout2 = root.findViewById(id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.rv_lineup;
            RecyclerView list = root.findViewById(id);
            if (list == null) {
                break missingId;
            }

            // Lookups run in this order, so if several views are missing only the first one in the
            // order is reported.
            id = R.id.tv_header_title;
            TextView textView = root.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_team_name;
            TextView titleText = root.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView subtitleText = root.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_points_title;
            TextView textView2 = root.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_manager_name;
            TextView detailText = root.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a ConstraintLayout; any other root type
            // throws ClassCastException here rather than the missing-view exception.
            return new ActivityWeekLineupDetailBinding((ConstraintLayout) root, avatar, icon, divider, image, linearLayout,
                    linearLayout2, list, textView, titleText, subtitleText, textView2, detailText);
        }
        // Example: if tv_week is absent, the lookups from civ_profile through tv_team_name
        // succeed, the break leaves id = R.id.tv_week, and getResourceName yields the full name of
        // that id resource for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
