/*
 * Closes the player dialog on the select-player screen when clicked; it does nothing if no dialog
 * exists.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.SelectPlayerNewActivity

class PlayerDialogDismissListener(private val activity: SelectPlayerNewActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        activity.playerDialog?.dismiss()
    }
}
