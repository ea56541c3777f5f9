/*
 * Labels the tab at position 0 "Teams" and at position 1 "Players"; tabs at any other position
 * keep their current text.
 */
package app.ui.listeners

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object UserFavouriteTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.text = "Teams"
            1 -> tab.text = "Players"
        }
    }
}
