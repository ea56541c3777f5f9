package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.EditTeamNewActivity

class FormationConfirmClickListener(private val activity: EditTeamNewActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.setupBottomSheet()
        // With no formation picked yet, the one at playerCounter is used and its id stored in
        // positionCounter.
        if (activity.selectedFormation.length == 0) {
            activity.positionCounter = activity.formations[activity.playerCounter].formationId
            activity.selectedFormation =
                activity.formations[activity.playerCounter].formationName.toString()
        }
        activity.selectedFormationId = activity.positionCounter
        activity.changeFormation(activity.selectedFormation)
    }
}
