/*
 * Holds a tab screen's root LinearLayout with its TabLayout and ViewPager2, as the constructor
 * receives them; linking the tabs to the pages is left to the code that uses it.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentLivescoreBinding {


    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentLivescoreBinding(LinearLayout root, TabLayout tabLayout, ViewPager2 viewPager) {

        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
