/*
 * Labels the two favourite tabs "Teams" and "Players" and makes every tab view non-clickable; tabs
 * at positions past 1 get no text.
 */
package app.ui.listeners

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object FavouriteTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.view.isClickable = false
        tab.text = when (position) {
            0 -> "Teams"
            1 -> "Players"
            else -> return
        }
    }
}
