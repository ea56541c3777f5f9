/*
 * Labels tabs 0 to 2 for the previous, current and next day; any other position is left without
 * text.
 */
package app.dalvomex.ui.callbacks

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object LivescoreTabConfigurator : TabLayoutMediator.TabConfigurationStrategy
{
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        when (i) {
            0 -> tab.setText("Yesterday")
            1 -> tab.setText("Today")
            2 -> tab.setText("Tommorrow")
            else -> {}
        }
    }
}
