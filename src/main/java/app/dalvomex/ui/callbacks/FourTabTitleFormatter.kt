/*
 * Tab-labelling strategy for a TabLayoutMediator with four pages, mapping positions 0–3 to fixed
 * titles.
 */
package app.dalvomex.ui.callbacks

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object FourTabTitleFormatter : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Positions outside 0..3 return early, so their tabs keep whatever text they already had.
        tab.text = when (position) {
            0 -> "Follow"
            1 -> "Latest"
            2 -> "Transfers"
            3 -> "League"
            else -> return
        }
    }
}
