/*
 * Turns view model messages on the new player-selection screen into snackbars, closing the
 * progress dialog each time.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectPlayerNewActivity

class SnackbarMessageObserver(
    private val activity: SelectPlayerNewActivity
) : Observer<String> {

    override fun onChanged(message: String) {
        activity.progressDialog?.dismiss()
        // All-digit messages are treated as error codes and replaced by the generic API error text
        // with the error flag set.
        if (TextUtils.isDigitsOnly(message)) {
            activity.showSnackbar(
                activity.binding.root,
                activity.getString(R.string.api_error_message),
                true
            )
        } else {
            activity.showSnackbar(activity.binding.root, message, false)
        }
    }
}
