/*
 * Handles the player-list result. It hides the loading bar, and for a non-null response it stores
 * the players in the local database and then hands them to the hot-player adapter.
 */
package app.ui.listeners

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.data.response.PlayerListResponse
import app.dalvomex.viewmodel.AppDatabaseViewModel

class PlayerListObserver(private val activity: SelectPlayerActivity) : Observer<PlayerListResponse?> {
    override fun onChanged(response: PlayerListResponse?) {
        // The bar is hidden before the null check, so a null response also stops the loading
        // indicator.
        activity.selectPlayerBinding.pbLoading.visibility = View.GONE
        if (response != null) {
            // Built from the activity's own store, so it returns the view model already held for
            // the activity, or creates one if none exists yet.
            val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
                .get(AppDatabaseViewModel::class.java)
            val playerList = response.playerList!!
            viewModel.database!!.playerDao().savePlayers(playerList)
            response.playerList?.let { activity.hotPlayerAdapter.setPlayers(it) }
        }
    }
}
