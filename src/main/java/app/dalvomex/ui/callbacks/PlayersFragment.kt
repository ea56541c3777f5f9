/*
 * Lets the user pick favourite players from a list backed by the shared SportsViewModel.
 * onViewCreated starts a load and then attaches PlayerListObserver and
 * FavouritePlayerErrorObserver. That error observer shows an all-digit message as the generic API
 * error and any other text as is. Each tap toggles the row in playerAdapter and adds or removes
 * the player's apiPlayerId in the view model. loadData, used for retry, repeats the load.
 */
package app.dalvomex.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.adapter.PlayerAdapter
import app.dalvomex.viewmodel.SportsViewModel
import app.databinding.FragmentChooseFavouritePlayersBinding
import com.app.dalvomex.data.models.PlayerVO

class PlayersFragment : SnackbarFragment(),
    PlayerAdapter.OnPlayerClickListener {
    val viewModel by activityViewModels<SportsViewModel>()
    lateinit var binding: FragmentChooseFavouritePlayersBinding
    var playerAdapter: PlayerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChooseFavouritePlayersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The load starts before the observers attach; LiveData still delivers its latest value
        // once observed.
        loadFavouritePlayers()

        viewModel.playerList?.observe(viewLifecycleOwner, PlayerListObserver(this))
        viewModel.playerListError?.observe(viewLifecycleOwner, FavouritePlayerErrorObserver(this))
    }

    override fun loadData() {
        loadFavouritePlayers()
    }

    /**
     * Loads favourite players using the view model
     */
    fun loadFavouritePlayers() {
        binding.progressBar.visibility = View.VISIBLE
        viewModel.loadPlayerList()
    }

    /**
     * Handles player selection events.
     *
     * Adds or removes the selected player's API ID from the viewModel
     */
    override fun onPlayerClick(
        player: PlayerVO,
        position: Int
    ) {
        // The Boolean from toggleSelection picks the call: true gives addFavouritePlayer(id).
        // While playerAdapter is null the result is false, so every tap calls
        // removeFavouritePlayer.
        val isSelected = playerAdapter?.toggleSelection(position) ?: false
        val id = player.apiPlayerId
        with(viewModel) {
            if (isSelected) addFavouritePlayer(id) else removeFavouritePlayer(id)
        }
    }
}
