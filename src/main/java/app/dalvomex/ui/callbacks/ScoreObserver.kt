package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer

/**
 * Copies every emitted Int into owner.pageIndex without any range check.
 */
class ScoreObserver(private val owner: PreviewFragment) : Observer<Int> {
    override fun onChanged(data: Int) {
        owner.pageIndex = data
    }
}
