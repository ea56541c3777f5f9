/*
 * Tab-labelling strategy for a three-page TabLayoutMediator, mapping positions 0–2 to fixed
 * titles.
 */
package app.dalvomex.ui.callbacks

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object ThreeTabTitleFormatter : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Positions outside 0..2 return early and leave the tab's text untouched.
        tab.text = when (position) {
            0 -> "Latest"
            1 -> "Transfers"
            2 -> "League"
            else -> return
        }
    }
}
