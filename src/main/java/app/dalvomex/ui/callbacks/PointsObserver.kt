package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer

/**
 * Copies every emitted Int into owner.tabIndex without any range check.
 */
class PointsObserver(private val owner: PreviewFragment) : Observer<Int> {
    override fun onChanged(data: Int) {
        owner.tabIndex = data
    }
}
