/*
 * Stores each emitted value, cast to String, as the fragment's awayLogoUrl, which
 * HeadToHeadObserver later reads.
 */
package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer

class AwayLogoObserver(private val fragment: HeadToHeadFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val logo = o as String
        fragment.awayLogoUrl = logo
    }
}
