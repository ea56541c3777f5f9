/*
 * Binds an already inflated news-category layout to a holder of its header, tab strip and pager.
 * bind looks the three views up in turn and stops at the first missing one. Otherwise it casts the
 * root to LinearLayout and hands everything to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.app.dalvomex.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds a header above a TabLayout and ViewPager2 in a LinearLayout root. All four references are
 * final.
 */
public final class FragmentNewsCategoryBinding {


    public final LinearLayout root;
    public final RelativeLayout headerLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentNewsCategoryBinding(LinearLayout root, RelativeLayout headerLayout, TabLayout tabLayout, ViewPager2 viewPager) {

        this.root = root;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Binds an inflated fragment_news_category; a missing view is reported by its resource name.
     */
    public static FragmentNewsCategoryBinding bind(View rootView) {
        // id always holds the id last tried, so on failure the message names exactly the view that
        // was not found.
        int id = R.id.header_layout;
        RelativeLayout headerLayout = rootView.findViewById(id);
        if (headerLayout != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager = rootView.findViewById(id);
                if (viewPager != null) {
                    // This cast throws ClassCastException if the layout's top view is not a
                    // LinearLayout.
                    return new FragmentNewsCategoryBinding((LinearLayout) rootView, headerLayout, tabLayout, viewPager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
