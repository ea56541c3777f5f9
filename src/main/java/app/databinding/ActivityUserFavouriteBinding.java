/*
 * Holds the views of the user favourites screen, including its toolbar, tabs, pager and three
 * texts, all handed in by the caller. The constructor only copies references; it looks nothing up
 * and checks nothing for null.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityUserFavouriteBinding {


    public final CoordinatorLayout root;
    public final ImageView imageView;
    public final CoordinatorLayout contentLayout;
    public final CoordinatorLayout rootLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final ViewPager2 viewPager;

    public ActivityUserFavouriteBinding(CoordinatorLayout root, ImageView imageView, ConstraintLayout titleLayout, CoordinatorLayout contentLayout, TabLayout tabLayout, Toolbar toolbar, ConstraintLayout headerLayout, TextView titleText, TextView subtitleText, TextView footerText, ViewPager2 viewPager) {

        this.root = root;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        // rootLayout reads the contentLayout just assigned, so both fields always hold the same
        // CoordinatorLayout. That view is distinct from root unless the caller passes one view for
        // both.
        this.rootLayout = this.contentLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.viewPager = viewPager;
    }
}
