package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer

/**
 * Copies each emitted away team id into the fragment's awayClubId field.
 */
class TableAwayTeamObserver(private val fragment: TeamStandingFragment) : Observer<Int> {
    override fun onChanged(integer: Int) {
        fragment.awayClubId = integer
    }
}
