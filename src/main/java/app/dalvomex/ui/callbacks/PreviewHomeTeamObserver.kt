package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer

/**
 * Copies every emitted Int into owner.homeClubId without any range check.
 */
class PreviewHomeTeamObserver(private val owner: PreviewFragment) : Observer<Int> {
    override fun onChanged(data: Int) {
        owner.homeClubId = data
    }
}
