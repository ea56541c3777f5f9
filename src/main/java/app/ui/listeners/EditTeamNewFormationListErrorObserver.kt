/*
 * Observes error strings for EditTeamNewActivity and shows each one as a snackbar on the
 * activity's root layout.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamNewActivity

class EditTeamNewFormationListErrorObserver(private val activity: EditTeamNewActivity) : Observer<String> {
    override fun onChanged(errorMessage: String) {
        // A message made only of digits, such as "500", is replaced by the generic
        // api_error_message text and shown with the flag true; any other text is shown as given
        // with false.
        if (TextUtils.isDigitsOnly(errorMessage)) {
            activity.showSnackbar(
                activity.binding.rootLayout, activity.getString(
                    R.string.api_error_message
                ), true
            )
        } else {
            activity.showSnackbar(activity.binding.rootLayout, errorMessage, false)
        }
    }
}
