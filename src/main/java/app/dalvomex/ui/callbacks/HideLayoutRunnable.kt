/*
 * Hides the breaking-news container of a NewsHomeFragment when run, reading the binding at run
 * time rather than at construction.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import android.widget.FrameLayout

class HideLayoutRunnable(private val owner: NewsHomeFragment) : java.lang.Runnable {
    override fun run() {
        var container: FrameLayout? = null
        val binding = owner.binding
        // A null binding at run time makes this a no-op.
        if (binding != null) {
            container = binding.breakingNewsContainer
        }
        if (container != null) {
            container.visibility = View.GONE
        }
    }
}
