/*
 * Shows each message emitted for the formation screen as a snackbar on the activity's root view.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectFormationActivity

class FormationMessageObserver(
    private val activity: SelectFormationActivity
) : Observer<Any> {
    override fun onChanged(value: Any) {
        val message = value as String
        // A message made only of digits is replaced by the generic API error text and gets a retry
        // action, while any other text is shown unchanged with no retry.
        val isNumeric = TextUtils.isDigitsOnly(message)
        if (isNumeric) {
            activity.showSnackbar(
                view = activity.binding.root,
                message = activity.getString(R.string.api_error_message),
                showRetry = true
            )
        } else {
            activity.showSnackbar(
                view = activity.binding.root,
                message = message,
                showRetry = false
            )
        }
    }
}
