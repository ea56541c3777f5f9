package app.ui.listeners

import androidx.viewpager2.widget.ViewPager2
import com.app.dalvomex.activities.UserFavouriteActivity

/**
 * Keeps UserFavouriteActivity.currentTab on the activity's own mapping: currentTab == TEAMS_SHOWN
 * makes the add dialog list and save teams (the Teams page, 0), any other value players (page 1).
 */
class FavouritePageChangeListener(private val activity: UserFavouriteActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.currentTab = if (position == 0) activity.TEAMS_SHOWN else UserFavouriteActivity.PLAYERS_SHOWN
    }
}
