package app.dalvomex.ui.callbacks

import com.app.dalvomex.fragments.LivescoreFragment

/**
 * Smooth-scrolls the pager to position 1; binding must be non-null when this runs.
 */
class TodayTabScrollTask(private val fragment: LivescoreFragment) : Runnable {
    override fun run() {
        // Moves the pager to the "Today" tab
        fragment.binding!!.viewPager.setCurrentItem(1, true)
    }
}
