/*
 * Sends every click, from whichever view it is set on, to the activity's validateAndSaveTeam.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.SelectPlayerNewActivity

class SelectPlayerNewSaveClickListener(
    private val activity: SelectPlayerNewActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.validateAndSaveTeam()
    }
}
