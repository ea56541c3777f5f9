package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer

/**
 * Copies each emitted page index into the fragment's pageIndex field.
 */
class PageIndexObserver(private val fragment: TeamStandingFragment) : Observer<Int> {
    override fun onChanged(integer: Int) {
        fragment.pageIndex = integer
    }
}
