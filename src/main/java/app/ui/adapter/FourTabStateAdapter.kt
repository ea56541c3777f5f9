package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dalvomex.ui.callbacks.LeagueFragment
import app.dalvomex.ui.callbacks.NewsFragment
import app.dalvomex.ui.callbacks.NewsHomeFragment
import app.dalvomex.ui.callbacks.LatestNewsFragment

/**
 * Adapter that supplies the fragments of a four-tab ViewPager
 */
class FourTabStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    // The number of tabs (or fragments) in the ViewPager
    override fun getItemCount(): Int = 4

    // Creates the fragment for the given tab position
    override fun createFragment(position: Int): Fragment {
        // The branch order sets the tab order, and each call returns a new instance as
        // FragmentStateAdapter requires. Keep getItemCount at 4, since extra positions get a blank
        // Fragment.
        return when (position) {
            0 -> NewsHomeFragment()
            1 -> LatestNewsFragment()
            2 -> NewsFragment()
            3 -> LeagueFragment()
            else -> Fragment()
        }
    }
}
