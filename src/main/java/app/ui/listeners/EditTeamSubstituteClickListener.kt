/*
 * Click handler for a substitute option in a dialog: it makes the given lineup slot the activity's
 * selected one, highlighted in navy, then closes the dialog.
 */
package app.ui.listeners

import android.view.View
import androidx.core.content.ContextCompat
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamActivity
import com.app.dalvomex.components.CustomPlayerView
import androidx.appcompat.app.AlertDialog

class EditTeamSubstituteClickListener(
    private val activity: EditTeamActivity,
    private val lineUpPlayerView: CustomPlayerView,
    private val alertDialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Clear previous selection and set new one
        activity.clearSelection()
        // selectedPlayerSlot still holds the previous slot while clearSelection runs.
        activity.selectedPlayerSlot = lineUpPlayerView
        lineUpPlayerView.isSelected = true
        lineUpPlayerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.navyBlue))

        alertDialog.dismiss()
    }
}
