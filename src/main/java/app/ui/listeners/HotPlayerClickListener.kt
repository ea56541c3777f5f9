/*
 * Switches the player picker to its hot-players tab. It clears the selection and team filter,
 * resets the filtered list to the full player list, swaps the tab colours and rebuilds the shared
 * list with the hot-player adapter.
 */
package app.ui.listeners

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectPlayerNewActivity

class HotPlayerClickListener(private val activity: SelectPlayerNewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.clearSelection()
        activity.selectedTeamId = null

        val viewModel = activity.viewModel
        viewModel.filteredPlayersLiveData?.value = viewModel.playerListResponse?.playerList!!

        activity.binding.tvHot.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.btn_select_color
            )
        )

        activity.binding.tvTeam.setTextColor(ContextCompat.getColor(activity, R.color.black))
        // Span count 2 with horizontal orientation gives two rows that scroll sideways. A new
        // layout manager replaces the one the team tab set.
        activity.binding.rvTeamAndHotplayer.layoutManager= GridLayoutManager(activity.binding.rvTeamAndHotplayer.context, 2, RecyclerView.HORIZONTAL, false)
        activity.binding.rvTeamAndHotplayer.adapter = activity.hotPlayerAdapter
    }
}
