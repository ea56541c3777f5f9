/*
 * Switches the shared list to the team view. It clears any selection, colours the team label as
 * selected and the hot label black, then shows teamAdapter.
 */
package app.ui.listeners

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectPlayerNewActivity

class TeamListShowClickListener(private val activity: SelectPlayerNewActivity) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        activity.clearSelection()
        activity.binding.tvHot.setTextColor(ContextCompat.getColor(activity, R.color.black))
        activity.binding.tvTeam.setTextColor(ContextCompat.getColor(activity, R.color.btn_select_color))
        with(activity.binding.rvTeamAndHotplayer) {
            // A span count of 1 with horizontal orientation lays the items out in a single
            // scrolling row.
            layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            adapter = activity.teamAdapter
        }
    }
}
