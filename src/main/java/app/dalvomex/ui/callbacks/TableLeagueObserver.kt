/*
 * Stores each emitted league id on the standing fragment, then observes the view model's
 * matchLeagueId with a TableReloadObserver bound to that fragment.
 */
package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer

class TableLeagueObserver(val fragment: TeamStandingFragment) : Observer<Int> {
    override fun onChanged(leagueId: Int) {
        fragment.leagueId = leagueId
        fragment.viewModel.matchLeagueId?.observe(
            fragment.viewLifecycleOwner,
            TableReloadObserver(
                fragment
            )
        )
    }

}
