/*
 * Reports messages from the other-team screen's view model as snackbars, closing any open loading
 * dialog first.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.OtherTeamActivity

class OtherTeamMessageObserver(
    private val activity: OtherTeamActivity
) : Observer<String> {

    override fun onChanged(message: String) {
        activity.loadingDialog?.dismiss()

        // All-digit messages count as error codes and get the generic API error text; any other
        // message is shown as it is.
        if (TextUtils.isDigitsOnly(message)) {
            activity.showSnackbar(
                activity.otherTeamBinding.rootLayout,
                activity.getString(R.string.api_error_message),
                true
            )
        } else {
            activity.showSnackbar(activity.otherTeamBinding.rootLayout, message, false)
        }
    }
}
