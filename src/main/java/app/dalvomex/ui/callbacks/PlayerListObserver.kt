/*
 * Shows each emitted player list in a three-column grid on the players fragment. It hides the
 * progress bar first, and hides the list when the response has no players.
 */
package app.dalvomex.ui.callbacks

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapter.PlayerAdapter
import app.ui.lineup.SpacingItemDecoration
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.PlayerListResponse

public class PlayerListObserver(private val fragment: PlayersFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        // Any value that is not a PlayerListResponse throws here.
        val response = value as PlayerListResponse
        binding.progressBar.isVisible = false
        val playerList = response.playerList
        if (playerList.isNullOrEmpty()) {
            binding.recyclerView.isVisible = false
        } else {
            binding.recyclerView.isVisible = true
            // Every non-empty emission builds a new adapter and layout manager and repeats the
            // setup below; the list keeps the one spacing decoration it was given first.
            fragment.playerAdapter = PlayerAdapter(fragment)
            // The application context, not the fragment's, is given to the layout manager.
            val context = DalvoMexApp.getAppContext()
            val layoutManager = GridLayoutManager(context, 3)
            binding.recyclerView.layoutManager = layoutManager
            // The check keeps repeated emissions from stacking extra spacing decorations.
            if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(SpacingItemDecoration(10, 3))
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.recyclerView.adapter = fragment.playerAdapter
            val adapter = fragment.playerAdapter
            // The new adapter's list is emptied, then its reference is replaced by the response
            // list.
            if (adapter != null) {
                adapter.players.clear()
                adapter.players = playerList
            }
        }
    }
}
