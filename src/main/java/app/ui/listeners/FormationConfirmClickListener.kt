package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.EditTeamNewActivity

class FormationConfirmClickListener(private val activity: EditTeamNewActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.setupBottomSheet()
        // With no formation picked yet, the one at initialFormationIndex is used and its id stored in
        // pendingFormationId.
        if (activity.selectedFormation.length == 0) {
            activity.pendingFormationId = activity.formations[activity.initialFormationIndex].formationId
            activity.selectedFormation =
                activity.formations[activity.initialFormationIndex].formationName.toString()
        }
        activity.selectedFormationId = activity.pendingFormationId
        activity.changeFormation(activity.selectedFormation)
    }
}
