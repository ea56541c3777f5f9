/*
 * Fills a preview fragment's related-news section from each RelatedNewsByFixtureResponse. It hides
 * the loading indicator. With non-empty data it shows the second card and binds a newly built
 * PreviewNewsAdapter to thirdList. With null or empty data it hides the card.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.PreviewNewsAdapter
import com.app.dalvomex.data.response.RelatedNewsByFixtureResponse

class PreviewRelatedNewsObserver(
    private val fragment: PreviewFragment,
) : Observer<Any> {

    override fun onChanged(t: Any) {
        val response = t as RelatedNewsByFixtureResponse
        val mData = response.data

        fragment.binding.loadingIndicator.visibility = View.GONE
        if (!mData.isNullOrEmpty()) {
            fragment.binding.secondCard.visibility = View.VISIBLE
            // A new adapter and layout manager are built on every emission, replacing whatever
            // thirdList held before.
            fragment.relatedNewsAdapter = PreviewNewsAdapter(fragment)
            val linearLayoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false)
            fragment.binding.thirdList.layoutManager = linearLayoutManager
            // Turning off nested scrolling stops this list from joining in its parent's nested
            // scrolling.
            fragment.binding.thirdList.isNestedScrollingEnabled = false
            fragment.binding.thirdList.adapter = fragment.relatedNewsAdapter
            fragment.relatedNewsAdapter?.items?.clear()
            // The adapter is given the response's list itself as its items.
            fragment.relatedNewsAdapter?.items = mData
        } else {
            fragment.binding.secondCard.visibility = View.GONE
        }
    }
}
