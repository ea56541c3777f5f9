/*
 * Any click on the attached view calls the activity's setupBottomSheet; the clicked view itself is
 * never read.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.EditTeamNewActivity

class EditTeamNewFormationClickListener(
    private val activity: EditTeamNewActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.setupBottomSheet()
    }
}
