/*
 * Refreshes the fragment's news adapter whenever it is invoked.
 */
package app.dalvomex.ui.callbacks

class AdapterRefreshAction(private val fragment: LatestNewsFragment) : () -> Unit {
    override fun invoke() {
        fragment.newsAdapter.refresh()
    }
}
