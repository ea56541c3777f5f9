/*
 * Inflates the activity_league_table layout, looks up each required child view by ID, and hands
 * the found views to the constructor, which keeps them as public final fields. The lookups run in
 * a fixed order inside one labeled block. The first missing view breaks out to a shared error path
 * that reports that view's resource name. The caller owns the returned binding and must attach its
 * root to a window or parent, because inflation happens without one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dalvomex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the views of a profile screen with a collapsing app bar. References are final and set
 * once. The binding adds no behaviour of its own.
 */
public final class ActivityLeagueTableBinding {


    /**
     * The inflated layout's top view itself, not a child found by ID; inflate casts it, so the
     * layout's root element must be a CoordinatorLayout.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final View scrim;
    /**
     * Typed as the library's CircularImageView, so callers get that widget's API directly without
     * a cast.
     */
    public final CircularImageView avatarImage;
    public final CoordinatorLayout contentLayout;
    public final RecyclerView itemsList;
    public final Toolbar toolbar;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView bioText;

    /**
     * Stores the arguments as given, with no null checks; views that arrive through inflate are
     * never null because each lookup is checked first.
     */
    public ActivityLeagueTableBinding(CoordinatorLayout root, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, View scrim, ImageView backdropImage, CircularImageView avatarImage, LinearLayout infoLayout, NestedScrollView scrollView, RelativeLayout headerLayout, CoordinatorLayout contentLayout, RecyclerView itemsList, Toolbar toolbar, TextView nameText, TextView emailText, TextView bioText) {

        this.root = root;
        this.appBar = appBar;
        this.scrim = scrim;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.emailText = emailText;
        this.bioText = bioText;
    }

    /**
     * Builds a binding from a fresh inflation of activity_league_table and fails at once if any of
     * the fourteen looked-up IDs is absent.
     */
    public static ActivityLeagueTableBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's root unattached, and the
        // root's layout_ attributes are not resolved against any parent.
        View root = inflater.inflate(R.layout.activity_league_table, null, false);
        // Set just before each lookup, so when a break fires it still holds the ID that was not
        // found.
        int id;
        // Every break out of this block skips the return and falls through to the error path
        // below; only a pass in which all fourteen lookups succeed returns. The lookups stop at
        // the first missing view, so reordering them changes which ID a broken layout reports. For
        // example, a layout lacking both app_bar and toolbar reports app_bar.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = root.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = root.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.view_scrim;
            View scrim = root.findViewById(id);
            if (scrim == null) {
                break missingId;
            }

            id = R.id.iv_backdrop;
            ImageView backdropImage = root.findViewById(id);
            if (backdropImage == null) {
                break missingId;
            }

            id = R.id.civ_profile;
            CircularImageView avatarImage = root.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout infoLayout = root.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.nested_scroll;
            NestedScrollView scrollView = root.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout headerLayout = root.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.cl_content;
            CoordinatorLayout contentLayout = root.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.rv_league_table;
            RecyclerView itemsList = root.findViewById(id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = root.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_team_name;
            TextView nameText = root.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_season;
            TextView emailText = root.findViewById(id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title;
            TextView bioText = root.findViewById(id);
            if (bioText == null) {
                break missingId;
            }

            // If the layout's root element is some other type, this cast throws ClassCastException
            // rather than the missing-view error.
            return new ActivityLeagueTableBinding((CoordinatorLayout) root, appBar, collapsingToolbar, scrim,
                    backdropImage, avatarImage, infoLayout, scrollView, headerLayout, contentLayout,
                    itemsList, toolbar, nameText, emailText, bioText);
        }
        // Turns the numeric ID into its package:type/name form for the message.
        String missingId = root.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a layout that lacks a required view fails at
        // inflation rather than later, at the first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
