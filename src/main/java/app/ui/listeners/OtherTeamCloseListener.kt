/*
 * Finishes OtherTeamActivity when the attached view is clicked, closing that screen.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.OtherTeamActivity

/**
 * Closes OtherTeamActivity on click.
 */
class OtherTeamCloseListener(private val activity: OtherTeamActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
