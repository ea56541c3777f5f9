/*
 * Labels each tab by its position, using the list of names given at construction.
 */
package app.ui.listeners

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabNameConfigurator(private val tabNames: ArrayList<String>) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position must be a valid index into tabNames.
        tab.text = tabNames[position]
    }
}
