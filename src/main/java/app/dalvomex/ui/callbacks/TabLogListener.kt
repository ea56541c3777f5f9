/*
 * Logs each selected tab's position at error level and ignores unselect and reselect events.
 */
package app.dalvomex.ui.callbacks

import android.util.Log
import com.google.android.material.tabs.TabLayout

class TabLogListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        Log.e("tab selected ", "=== " + tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
