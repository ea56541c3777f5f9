/*
 * Switches the player picker to its team tab when clicked. It clears the current selection,
 * colours the team label as selected and the hot label black, then shows the team adapter in the
 * list.
 */
package app.ui.listeners

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectPlayerNewActivity

class SelectPlayerTabClickListener(private val activity: SelectPlayerNewActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any selection is cleared before the adapter is swapped.
        activity.clearSelection()
        activity.binding.tvHot.setTextColor(ContextCompat.getColor(activity, R.color.black))
        activity.binding.tvTeam.setTextColor(ContextCompat.getColor(activity, R.color.btn_select_color))
        with(activity.binding.rvTeamAndHotplayer) {
            // A GridLayoutManager with span count 1 and horizontal orientation lays items out in a
            // single row that scrolls sideways.
            layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
            adapter = activity.teamAdapter
        }
    }
}
