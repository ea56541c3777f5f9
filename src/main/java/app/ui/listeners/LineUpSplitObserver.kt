package app.ui.listeners

import android.util.Log
import androidx.lifecycle.Observer
import com.app.dalvomex.activities.EditTeamNewActivity
import com.app.dalvomex.data.models.PlayerVO

/**
 * Observer for splitting player list into main lineup and substitutes.
 */
class LineUpSplitObserver(
    private val activity: EditTeamNewActivity
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val players = value as ArrayList<PlayerVO>

        // Split into main lineup and substitutes based on position
        activity.lineupList = players.filterTo(ArrayList()) { !it.isSelectSubPlayerPosition }
        activity.substituteList = players.filterTo(ArrayList()) { it.isSelectSubPlayerPosition }

        Log.e("LineUp List", activity.lineupList?.size.toString())
        Log.e("Substitute List", activity.substituteList?.size.toString())

        // If both lists are populated, update formation
        if (activity.lineupList?.isNotEmpty() == true && activity.substituteList?.isNotEmpty() == true) {
            // An empty selectedFormation falls back to teamName.
            activity.changeFormation(activity.selectedFormation.ifEmpty { activity.teamName })
        }
    }
}
