/*
 * Reacts to an error string on the edit-team screen by dismissing any loading dialog and showing
 * the text, or a generic API message, in a snackbar.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamActivity

class EditTeamErrorObserver5(private val activity: EditTeamActivity) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val error = data as String
        activity.loadingDialog?.dismiss()

        // All-digit text, such as "404", gets the generic resource message, and any other text is
        // shown as given.
        if (TextUtils.isDigitsOnly(error)) {
            activity.showSnackbar(
                activity.bindingEditTeam.rootLayout,
                activity.getString(R.string.api_error_message),
                true
            )
        } else
            activity.showSnackbar(activity.bindingEditTeam.rootLayout, error, false)
    }
}
