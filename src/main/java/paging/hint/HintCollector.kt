/*
 * Under the holder's mutex, checks the load state for one direction and decides whether to collect
 * hints. A Complete state yields an empty flow. Any other state except Error is reset to
 * NotLoading.Incomplete before collection starts. The hints are then tagged with dropCount as
 * their generation.
 */
package paging.hint

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock

internal class HintCollector<Key : Any, Value : Any>(
    private val pager: PageFetcher<Key, Value>,
    private val loadType: LoadType
) {
    suspend fun collect(collector: FlowCollector<GenerationalViewportHint>, dropCount: Int) {
        val shouldCollectHints = pager.holder.mutex.withLock {
            val currentLoadState = pager.holder.state.loadStates[loadType]
            if (currentLoadState == LoadState.NotLoading.Complete) {
                false
            } else {
                if (currentLoadState !is LoadState.Error) {
                    pager.holder.state.loadStates[loadType] = LoadState.NotLoading.Incomplete
                }
                true
            }
        }
        collector.emitAll(
            if (shouldCollectHints) {
                pager.viewportHints
                    .hintFlow(loadType)
                    .drop(if (dropCount == 0) 0 else 1)
                    .map { hint -> GenerationalViewportHint(dropCount, hint) }
            } else flowOf<GenerationalViewportHint>()
        )
    }
}
