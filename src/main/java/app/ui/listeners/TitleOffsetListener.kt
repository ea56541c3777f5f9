/*
 * Shows or blanks the league-position title in LeagueTableActivity as the app bar scrolls.
 */
package app.ui.listeners

import com.app.dalvomex.R
import com.app.dalvomex.activities.LeagueTableActivity
import com.google.android.material.appbar.AppBarLayout

class TitleOffsetListener(private val activity: LeagueTableActivity) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val scrollRange = Math.abs(offset).toDouble()
        // E.g. with a toolbar height of 100, offset -85 gives 0.85 and shows the title; offset -80
        // gives exactly 0.8 and blanks it.
        if (scrollRange / activity.binding.toolbar.height > 0.8) {
            activity.binding.bioText.text = activity.resources.getString(R.string.league_position)
        } else {
            activity.binding.bioText.text = ""
        }
    }
}
