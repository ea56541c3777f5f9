/*
 * Shows standings in the preview's third card from a PreviewStandingResponse, or hides the card
 * when data is null. Each emission builds a new StandingsAdapter and vertical layout manager for
 * fourthList and hands the adapter the response data. It shares loadingIndicator with
 * PreviewInfoObserver, so whichever response arrives first hides it.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.StandingsAdapter
import com.app.dalvomex.data.response.PreviewStandingResponse

class StandingsObserver(private val fragment: PreviewFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val standingResponse = o as PreviewStandingResponse
        fragment.binding.loadingIndicator.visibility = View.GONE
        if (standingResponse.data != null) {
            fragment.binding.thirdCard.visibility = View.VISIBLE
            val data = standingResponse.data
            fragment.standingAdapter = StandingsAdapter()
            val mLayoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
            fragment.binding.fourthList.layoutManager = mLayoutManager
            fragment.binding.fourthList.isNestedScrollingEnabled = false
            fragment.binding.fourthList.adapter = fragment.standingAdapter
            fragment.standingAdapter?.let {
                it.standings.clear()
                it.standings = data
            }
        } else {
            fragment.binding.thirdCard.visibility = View.GONE
        }
    }
}
