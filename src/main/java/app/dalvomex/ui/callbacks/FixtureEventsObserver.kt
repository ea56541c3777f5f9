/*
 * Takes each FixtureDetailResponse, stores its events on the event fragment, and shows them in the
 * recycler view. If there are no events, it shows the no-data view instead.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.data.response.FixtureDetailResponse

class FixtureEventsObserver(
    private val fragment: EventFragment,
) : Observer<Any> {

    override fun onChanged(t: Any) {
        val response = t as FixtureDetailResponse
        val data = response.data
        // This is written even when null, so fragment.events always holds the latest response's
        // events.
        fragment.events = data?.events
        fragment.bindingEvent.progressBar.visibility = View.GONE
        // Null and empty event lists both take the else branch.
        if (fragment.events?.isNotEmpty() == true) {
            fragment.bindingEvent.recyclerView.visibility = View.VISIBLE
            // This empties the list the adapter held before; the next line then swaps in the new
            // list reference.
            fragment.eventAdapter.events.clear()
            fragment.eventAdapter.events = fragment.events!!
        } else {
            fragment.bindingEvent.noData.root.visibility = View.VISIBLE
            fragment.bindingEvent.recyclerView.visibility = View.GONE
        }
    }
}
