/*
 * Reacts to an error string on the new edit-team screen by dismissing any loading dialog and
 * showing the text, or a generic API message, in a snackbar.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamNewActivity

class EditTeamNewSquadErrorObserver(private val activity: EditTeamNewActivity) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val error = data as String
        activity.loadingDialog?.dismiss()

        // All-digit text, such as "500", is swapped for the generic resource message, and other
        // text is shown unchanged.
        if (TextUtils.isDigitsOnly(error)) {
            activity.showSnackbar(
                activity.binding.rootLayout,
                activity.getString(R.string.api_error_message),
                true
            )
        } else
            activity.showSnackbar(activity.binding.rootLayout, error, false)
    }
}
