/*
 * Supplies a ViewPager2 with three fixed pages, building a new fragment each time the pager asks:
 * latest news, news, then league.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dalvomex.ui.callbacks.LeagueFragment
import app.dalvomex.ui.callbacks.NewsFragment
import app.dalvomex.ui.callbacks.LatestNewsFragment

class CategoryNewsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 3
    }
    /**
     * Positions outside 0 to 2 fall back to a blank Fragment; with a count of 3 the pager does not
     * request them.
     */
    override fun createFragment(position: Int): Fragment{
        val fragment: Fragment

        when(position){
            0-> fragment= LatestNewsFragment()
            1-> fragment= NewsFragment()
            2-> fragment= LeagueFragment()
            else->
                fragment= Fragment()


        }


        return fragment
    }


}
