/*
 * Closes the edit-team screen on any click by finishing the activity it holds.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.EditTeamActivity

class EditTeamCloseClickListener(private val activity: EditTeamActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
