/*
 * On click, ends the new edit-team screen through the activity's result-returning finish.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.EditTeamNewActivity

class EditTeamNewBackClickListener(private val activity: EditTeamNewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finishWithResult()
    }
}
