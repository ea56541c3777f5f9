package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer

/**
 * Takes the fixture id into matchId and loads the head-to-head for it: the tab's first load starts
 * when the id arrives.
 */
class HeadToHeadFixtureObserver(private val fragment: HeadToHeadFragment) : Observer<Int> {
    override fun onChanged(fixtureId: Int) {
        fragment.matchId = fixtureId
        fragment.loadData()
    }
}
