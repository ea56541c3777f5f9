/*
 * Each call asks the fragment's news paging adapter to refresh.
 */
package app.dalvomex.ui.callbacks

class NewsRefreshAction(private val fragment : NewsFragment) : () -> Unit{
    override fun invoke() {
        fragment.initialNewsInfoAdapter.refresh()
    }
}
