package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer

class IndexObserver(private val fragment: TeamStandingFragment) : Observer<Int> {
    override fun onChanged(index: Int) {
        // Only stored here. StandingsObserver2 passes it to the next adapter it builds.
        fragment.selectedTeamId = index
    }

}
