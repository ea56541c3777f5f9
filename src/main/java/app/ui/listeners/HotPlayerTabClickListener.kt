/*
 * Switches the player picker to the hot players tab. It marks the tab, clears any highlighted
 * player or substitute, resets the team filter and hides the empty state. It then fills a grid
 * with players read from the local database.
 */
package app.ui.listeners

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.data.models.PlayerVO
import app.dalvomex.viewmodel.AppDatabaseViewModel

/**
 * Handles clicks on the "hot players" tab, switching the player grid to show hot players.
 */
class HotPlayerTabClickListener(private val activity: SelectPlayerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.selectTab(view as TextView)
        // Both selections are unhighlighted and nulled, so no choice from the previous tab carries
        // over.
        activity.selectedPlayerView?.let {
            it.isSelected = false
            it.setBackgroundColor(Color.TRANSPARENT)
            activity.selectedPlayerView = null
        }
        activity.selectedSubImage?.let {
            it.isSelected = false
            it.setBackgroundColor(Color.TRANSPARENT)
            activity.selectedSubImage = null
        }
        activity.filterTeamId = 0
        activity.selectPlayerBinding.emptyStateView.visibility = View.GONE
        val recyclerView = activity.selectPlayerBinding.rvTeamAndHotplayer
        // With a horizontal orientation, the span count of 2 gives two rows that scroll sideways.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = activity.hotPlayerAdapter
        // The provider is built from the activity's own store and factory, so it returns the
        // activity's existing AppDatabaseViewModel instance if one was already made.
        val viewModel = ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory
        ).get(AppDatabaseViewModel::class.java)
        val hotPlayers = viewModel.database!!.playerDao().getPlayers() as ArrayList<PlayerVO>
        activity.hotPlayerAdapter.setPlayers(hotPlayers)
    }
}
