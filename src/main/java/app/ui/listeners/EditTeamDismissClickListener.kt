/*
 * Closes the activity's player dialog on click, and does nothing when no dialog is currently set.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.EditTeamNewActivity

class EditTeamDismissClickListener(private val activity: EditTeamNewActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.playerDialog?.dismiss()
    }
}
