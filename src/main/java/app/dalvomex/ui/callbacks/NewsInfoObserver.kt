/*
 * Shows favourite news from an InfoResponse in the fragment's post list, building a fresh adapter
 * on each successful non-empty response and hiding the section when the list is empty.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.FavouriteNewsAdapter
import com.app.dalvomex.data.models.InfoVO
import com.app.dalvomex.data.response.InfoResponse

class NewsInfoObserver(
    private val fragment: FavouritePlayerFragment
): Observer<InfoResponse> {
    override fun onChanged(it: InfoResponse) {
        // Any status other than "success" leaves the current views untouched.
        if (it.status == "success") {
            if (!it.dataList.isNullOrEmpty()) {
                fragment.binding.newsLayout.visibility = View.VISIBLE
                // A new adapter replaces the previous one on every such update instead of
                // refreshing it.
                fragment.favouriteNewsAdapter = FavouriteNewsAdapter(fragment)
                fragment.binding.postList.layoutManager = LinearLayoutManager(
                    /* context = */ fragment.requireContext(), /* orientation = */ LinearLayoutManager.VERTICAL, /* reverseLayout = */ false
                )
                fragment.binding.postList.isNestedScrollingEnabled = false
                fragment.binding.postList.adapter = fragment.favouriteNewsAdapter
                // The cast requires dataList to be an ArrayList at runtime, otherwise it throws
                // ClassCastException.
                val infoItems = it.dataList as ArrayList<InfoVO>
                fragment.favouriteNewsAdapter.items.clear()
                fragment.favouriteNewsAdapter.items = infoItems
            } else {
                fragment.binding.newsLayout.visibility = View.GONE
            }
        }
    }
}
