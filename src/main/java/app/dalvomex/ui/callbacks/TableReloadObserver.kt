/*
 * Each emitted integer, whatever its value, triggers the fragment's page reload.
 */
package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer

class TableReloadObserver(private val fragment: TeamStandingFragment) : Observer<Int> {
    override fun onChanged(integer: Int) {
        fragment.reloadPage()
    }
}
