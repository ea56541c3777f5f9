/*
 * Stores the views of a tab screen as a caller passes them; nothing here inflates a layout or
 * looks views up, so the caller must find each view itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds a tab screen's TabLayout, ViewPager2, action button and divider. All references are final
 * and stored as passed.
 */
public final class ActivitySelectFavouriteBinding {


    /**
     * Whatever root the caller passes; it is not checked against the other views.
     */
    public final ConstraintLayout root;
    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout mainLayout;
    public final TabLayout tabLayout;
    public final View divider;
    public final ViewPager2 viewPager;

    public ActivitySelectFavouriteBinding(ConstraintLayout root, Button actionButton, ConstraintLayout contentLayout, TabLayout tabLayout, TextView footerText, View divider, ViewPager2 viewPager) {

        this.root = root;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        // mainLayout is the same object as contentLayout, not a separate view, so changes made
        // through either field affect one layout.
        this.mainLayout = this.contentLayout;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }
}
