package app.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds a header above a TabLayout and ViewPager2 in a LinearLayout root. All four references are
 * final.
 */
public final class HeaderTabBinding {


    public final LinearLayout root;
    public final RelativeLayout headerLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public HeaderTabBinding(LinearLayout root, RelativeLayout headerLayout, TabLayout tabLayout, ViewPager2 viewPager) {

        this.root = root;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
