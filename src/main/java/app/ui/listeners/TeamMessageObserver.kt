/*
 * Shows each message from the team editing screen's view model as a snackbar. All-digit messages
 * are replaced by the generic API error text and shown with the error flag set.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamActivity

class TeamMessageObserver(private val activity: EditTeamActivity) : Observer<String> {
    override fun onChanged(message: String) {
        if (TextUtils.isDigitsOnly(message)) {
            activity.showSnackbar(
                activity.bindingEditTeam.rootLayout,
                activity.getString(R.string.api_error_message),
                true
            )
        } else {
            activity.showSnackbar(activity.bindingEditTeam.rootLayout, message, false)
        }
    }
}
