package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer

/**
 * Copies every emitted Int into owner.awayClubId without any range check.
 */
class PreviewAwayTeamObserver(private val owner: PreviewFragment) : Observer<Int> {
    override fun onChanged(data: Int) {
        owner.awayClubId = data
    }
}
