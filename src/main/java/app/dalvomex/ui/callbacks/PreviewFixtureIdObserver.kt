package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer

/**
 * Takes the fixture id into owner.matchId and loads the preview for it: the preview's first load
 * starts when the id arrives.
 */
class PreviewFixtureIdObserver(private val owner: PreviewFragment) : Observer<Int> {
    override fun onChanged(data: Int) {
        owner.matchId = data
        owner.loadData()
    }
}
