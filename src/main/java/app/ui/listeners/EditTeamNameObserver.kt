/*
 * Shows the outcome message of an edit-team request. It closes the loading dialog first and
 * replaces digit-only messages with the generic API error text.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamActivity

class EditTeamNameObserver(private val activity: EditTeamActivity) : Observer<Any> {
    override fun onChanged(messageAny: Any) {
        val message = messageAny as String
        activity.loadingDialog?.dismiss()
        // A numeric message is an error code rather than readable text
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
