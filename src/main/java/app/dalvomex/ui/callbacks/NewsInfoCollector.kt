/*
 * Feeds every PagingData emitted by the collected flow into the fragment's initialNewsInfoAdapter.
 */
package app.dalvomex.ui.callbacks

import androidx.paging.PagingData
import com.app.dalvomex.data.models.InfoVO
import kotlinx.coroutines.flow.FlowCollector

class NewsInfoCollector(private val fragment: NewsHomeFragment) : FlowCollector<PagingData<InfoVO>> {
    override suspend fun emit(it: PagingData<InfoVO>) {
        try {
            fragment.initialNewsInfoAdapter.submitData(it)
        } catch (e: Exception) {
            fragment.binding?.let { binding ->
                fragment.showSnackbar(
                    binding.rootLayout,
                    e.message.toString(),
                    false
                )
            }
        }
    }
}
