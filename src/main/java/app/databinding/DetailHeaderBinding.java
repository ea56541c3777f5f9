package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds the views of a detail screen: a collapsing app bar header, cover, logo and badge images,
 * and an item list. All references are final and assigned once. Null arguments are kept as passed.
 */
public final class DetailHeaderBinding {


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
    public DetailHeaderBinding(CoordinatorLayout root, AppBarLayout appBar, RelativeLayout headerLayout, CollapsingToolbarLayout collapsingToolbar, ImageView backdropImage, ImageView coverImage, ImageView logoImage, ImageView badgeImage, NestedScrollView scrollView, CoordinatorLayout contentLayout, RecyclerView itemsList, Toolbar toolbar, TextView titleText, TextView descriptionText, TextView subtitleText, TextView footerText) {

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
}
