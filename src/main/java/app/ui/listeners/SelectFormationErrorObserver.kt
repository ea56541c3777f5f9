/*
 * Observes error strings for SelectFormationActivity and shows each one as a snackbar on the
 * binding's root view.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectFormationActivity

class SelectFormationErrorObserver(private val activity: SelectFormationActivity) :
    Observer<String> {
    override fun onChanged(errorMessage: String) {
        // A message made only of digits, such as "404", is replaced by the generic
        // api_error_message text and shown with the flag true; any other text is shown unchanged
        // with false.
        if (TextUtils.isDigitsOnly(errorMessage)) {
            activity.showSnackbar(
                activity.binding.root, activity.getString(
                    R.string.api_error_message
                ), true
            )
        } else {
            activity.showSnackbar(activity.binding.root, errorMessage, false)
        }

    }
}
