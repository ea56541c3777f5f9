/*
 * Inflates activity_news_detail without a parent, resolves fifteen child views by ID in a fixed
 * order, then passes them by position to the constructor. The lookups share one labeled block and
 * one int that tracks the current ID. The first view that is not found breaks to a common path,
 * which throws with that ID's resource name. On success the binding's root is the inflated view
 * itself, cast to CoordinatorLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.app.dalvomex.R;

/**
 * Holds the views of a detail screen: a collapsing app bar header, cover, logo and badge images,
 * and an item list. All references are final and assigned once. Null arguments are kept as passed.
 */
public final class ActivityNewsDetailBinding {


    /**
     * The inflated top-level view, not a child found by ID; inflate casts it, so the layout must
     * have a CoordinatorLayout at its root.
     */
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final RelativeLayout headerLayout;
    public final ImageView coverImage;
    public final ImageView logoImage;
    public final ImageView badgeImage;
    public final NestedScrollView scrollView;
    public final CoordinatorLayout contentLayout;
    public final RecyclerView itemsList;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Several parameters share a type. Swapping two ImageView or TextView arguments still compiles
     * but binds the wrong views.
     */
    public ActivityNewsDetailBinding(CoordinatorLayout root, AppBarLayout appBar, RelativeLayout headerLayout, CollapsingToolbarLayout collapsingToolbar, ImageView backdropImage, ImageView coverImage, ImageView logoImage, ImageView badgeImage, NestedScrollView scrollView, CoordinatorLayout contentLayout, RecyclerView itemsList, Toolbar toolbar, TextView titleText, TextView descriptionText, TextView subtitleText, TextView footerText) {

        this.root = root;
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.coverImage = coverImage;
        this.logoImage = logoImage;
        this.badgeImage = badgeImage;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    /** Inflates and binds activity_news_detail. */
    public static ActivityNewsDetailBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false yields a detached tree; the caller
        // must attach rootView, for example through setContentView, before it is shown.
        View rootView = inflater.inflate(R.layout.activity_news_detail, null, false);
        // Overwritten before every lookup so that, after a break, it names the view that was
        // missing.
        int id;
        // A break skips the return and lands on the error path; reaching the return requires all
        // fifteen lookups to succeed. Checking stops at the first miss, so a layout lacking both
        // header_layout and footer_text reports only header_layout.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.header_layout;
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.backdrop_image;
            ImageView backdropImage = rootView.findViewById(id);
            if (backdropImage == null) {
                break missingId;
            }
            id = R.id.cover_image;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.logo_image;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.badge_image;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.content_layout;
            CoordinatorLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.items_list;
            RecyclerView itemsList = rootView.findViewById(id);
            if (itemsList == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.description_text;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.footer_text;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }
            // If the root element is another type, the cast fails with ClassCastException instead
            // of the missing-view message. The argument order must match the constructor's
            // parameter list exactly, because several neighbouring parameters share a type and a
            // swap would still compile.
            return new ActivityNewsDetailBinding((CoordinatorLayout) rootView, appBar, headerLayout, collapsingToolbar,
                    backdropImage, coverImage, logoImage, badgeImage, scrollView, contentLayout, itemsList, toolbar,
                    titleText, descriptionText, subtitleText, footerText);
        }
        // Resolves the ID to its full resource name, in the form package:id/footer_text, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException makes a mismatched layout fail during inflation instead of when
        // a field is first dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
