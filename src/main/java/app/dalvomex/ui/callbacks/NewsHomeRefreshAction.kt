/*
 * Reloads a NewsHomeFragment's initialNewsInfoAdapter when it is invoked as a no-argument
 * callback.
 */
package app.dalvomex.ui.callbacks

class NewsHomeRefreshAction(private val fragment: NewsHomeFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.initialNewsInfoAdapter.refresh()
    }
}
