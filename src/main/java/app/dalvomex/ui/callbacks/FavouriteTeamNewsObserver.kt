/*
 * Renders a news list in the fragment from each emitted InfoResponse. A success status with a null
 * or empty list hides the news layout. Any other success builds a fresh adapter and vertical
 * layout manager, attaches them to the post list and hands the adapter the response's items.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.FavouriteNewsAdapter
import com.app.dalvomex.data.models.InfoVO
import com.app.dalvomex.data.response.InfoResponse

class FavouriteTeamNewsObserver(private val fragment: FavouriteTeamFragment) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        val newsResponse = o as InfoResponse
        // Responses whose status is not success change nothing, so the earlier visibility and list
        // stay as they were.
        if (newsResponse.status == "success") {
            val isEmpty = newsResponse.dataList.isNullOrEmpty()
            if (isEmpty) {
                fragment.binding.newsLayout.visibility = View.GONE
            } else {
                fragment.binding.newsLayout.visibility = View.VISIBLE

                fragment.favouriteNewsAdapter = FavouriteNewsAdapter(fragment)
                val layoutManager =
                    LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)
                fragment.binding.postList.layoutManager = layoutManager
                fragment.binding.postList.isNestedScrollingEnabled = false
                fragment.binding.postList.adapter = fragment.favouriteNewsAdapter
                val items = newsResponse.dataList as ArrayList<InfoVO>
                fragment.favouriteNewsAdapter.items.clear()
                // The adapter was just created, so clear() empties only its starting list before
                // the response's own list replaces it.
                fragment.favouriteNewsAdapter.items = items
            }
        }
    }
}
