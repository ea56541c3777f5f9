/*
 * Shows the user's favourite players and related news inside UserFavouriteActivity, with all data
 * taken from the activity-scoped SportsViewModel. onCreateView binds the layout and observes
 * gridMode. onViewCreated creates the ChoosePlayerAdapter, wires the add card, and observes the
 * player list, the saved favourite and the player info. The add card reaches the host through the
 * companion's static listener, and news taps go to the host activity.
 */
package app.dalvomex.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.dalvomex.viewmodel.SportsViewModel
import app.databinding.FragmentUserFavouritePlayerBinding
import app.ui.adapter.ChoosePlayerAdapter
import app.ui.adapter.FavouriteNewsAdapter
import app.ui.lineup.SpacingItemDecoration
import com.app.dalvomex.R
import com.app.dalvomex.activities.UserFavouriteActivity
import com.app.dalvomex.data.models.PlayerVO

class FavouritePlayerFragment : SnackbarFragment(), ChoosePlayerAdapter.PlayerClickListener,
    FavouriteNewsAdapter.InfoClickListener {
    lateinit var binding: FragmentUserFavouritePlayerBinding
    var playerAdapter: ChoosePlayerAdapter? = null
    lateinit var favouriteNewsAdapter: FavouriteNewsAdapter
    val viewModel: SportsViewModel by activityViewModels()
    val gridSpacing = SpacingItemDecoration(10, 3)
    
    var firstLoad = true

    /** Set by PlayerLayoutObserver: true for the grid, false for the list. */
    var isGridLayout = true
    
    /**
     * Cast on first use; it throws if the fragment is detached or hosted by any activity other
     * than UserFavouriteActivity.
     */
    val favouriteActivity by lazy { activity as UserFavouriteActivity }
    
    
    override fun onInfoClick(position: Int) {
    
    
        favouriteActivity.showInterstitialThenOpenNews(position)
    
    
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUserFavouritePlayerBinding.bind(
            inflater.inflate(
                R.layout.fragment_user_favourite_player,
                container,
                false
            ),
        )
    
        viewModel.gridMode?.observe(viewLifecycleOwner, PlayerLayoutObserver(this))
    
        return binding.root
    }
    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        playerAdapter = ChoosePlayerAdapter(this)
        binding.addPlayerCard.setOnClickListener(OpenPlayerPanelClickListener())
    
    
        viewModel.playerListResult?.observe(viewLifecycleOwner, FavouritePlayerListObserver(this))
    
        viewModel.savedFavouritePlayer?.observe(viewLifecycleOwner, FavouritePlayerObserver(this))
    
        viewModel.playerInfo?.observe(viewLifecycleOwner, NewsInfoObserver(this))
    }
    
    override fun onPlayerSelected(player: PlayerVO) {
    
    }
    
    override fun onPlayerRemoved(
        data: PlayerVO,
        position: Int
    ) {
        // Removes the first element equal to data, then rebinds every row.
        playerAdapter?.players?.remove(data)
        playerAdapter?.notifyDataSetChanged()
    }
    
    companion object {
       /**
        * Kept in the companion, so one listener is shared by all instances; openPanel does nothing
        * while it is null.
        */
       var listener: PlayerPanelListener? = null

       /** The "add a player" card: the host opens its add dialog. */
       fun openPanel() {
           listener?.onPlayerListAddClick()
       }
     }

    interface PlayerPanelListener {
      fun onPlayerListAddClick()
    }
    
    override fun loadData() {
    
    }

    /** Loads the user's favourite players again (after a save). */
    fun reloadPlayers() = viewModel.loadPlayers()
}
