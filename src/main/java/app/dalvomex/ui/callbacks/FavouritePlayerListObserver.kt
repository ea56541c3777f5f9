/*
 * On each player-list update, hides the progress bar and shows either the favourites list or the
 * add-player card. It also copies the players into the fragment's adapter.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.data.response.PlayerListResponse

class FavouritePlayerListObserver(private val playerFragment: FavouritePlayerFragment) : Observer<PlayerListResponse> {
    override fun onChanged(response: PlayerListResponse) {
        val binding = playerFragment.binding
        binding.progressBar.visibility = View.GONE

        val players = response.playerList
        // Null and empty both count as having no favourites, so both show the add card.
        if (players.isNullOrEmpty()) {
            binding.favouritePlayerList.visibility = View.GONE
            binding.addPlayerCard.visibility = View.VISIBLE
        } else {
            binding.favouritePlayerList.visibility = View.VISIBLE
            binding.addPlayerCard.visibility = View.GONE
        }

        // A null list leaves the adapter's previous items in place, while an empty list clears
        // them.
        if (players != null) {
            playerFragment.playerAdapter?.apply {
                // Inside apply, this.players is the adapter's list and the bare players is the
                // incoming response list.
                this.players.clear()
                this.players.addAll(players)
                notifyDataSetChanged()
            }
        }
    }
}
