/*
 * Collects the view model's favourite-posts flow into a NewsInfoCollector, suspending while
 * collection runs.
 */
package app.dalvomex.ui.callbacks

class NewsInfoLoader(private val fragment: NewsHomeFragment) {
    suspend fun loadNews() {
        fragment.viewModel.fetchFavouritePosts().collect(NewsInfoCollector(fragment))
    }
}
