/*
 * Runnable for ProfileAndTeamActivity that shows the button row and removes the message text from
 * the layout.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.ProfileAndTeamActivity

class ToggleViewsRunnable(private val activity: ProfileAndTeamActivity) : Runnable {

    override fun run() {
        activity.binding.buttonRow.visibility = View.VISIBLE
        activity.binding.messageText.visibility = View.GONE
    }
}
