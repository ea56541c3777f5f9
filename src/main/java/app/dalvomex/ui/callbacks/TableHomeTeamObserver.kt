package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer

class TableHomeTeamObserver(private val fragment: TeamStandingFragment) : Observer<Int> {
    override fun onChanged(index: Int) {
        // Only stored here. TableStandingsObserver passes it to the next adapter it builds.
        fragment.selectedTeamId = index
    }

}
