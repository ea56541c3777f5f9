/*
 * Dismisses the notification screen's dialog on click, doing nothing when no dialog is set.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.NotificationActivity

class NotificationDismissListener(private val activity: NotificationActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.dialog?.dismiss()
    }
}
