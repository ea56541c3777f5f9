package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dalvomex.ui.callbacks.TomorrowMatchesFragment
import app.dalvomex.ui.callbacks.TodayMatchesFragment
import app.dalvomex.ui.callbacks.YesterdayMatchesFragment

/**
 * Adapter that supplies the fragments of a three-tab ViewPager
 */
class LivescorePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    // The number of tabs (or fragments) in the ViewPager
    override fun getItemCount(): Int = 3

    // Creates the fragment for the given tab position
    override fun createFragment(position: Int): Fragment {
        // Each call must return a new instance, as FragmentStateAdapter requires. While
        // getItemCount is 3, positions outside 0..2 never arrive; any that did would get a blank
        // Fragment.
        return when (position) {
            0 -> YesterdayMatchesFragment()
            1 -> TodayMatchesFragment()
            2 -> TomorrowMatchesFragment()
            else -> Fragment()
        }
    }
}
