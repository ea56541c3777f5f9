/*
 * Reacts to an error string on the new player-selection screen by dismissing any progress dialog
 * and showing the text, or a generic API message, in a snackbar.
 */
package app.ui.listeners

import android.text.TextUtils
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectPlayerNewActivity

class SelectPlayerNewErrorObserver(private val activity: SelectPlayerNewActivity) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(data: Any?) {
        val error = data as String
        activity.progressDialog?.dismiss()

        // All-digit text, such as "503", gets the generic resource message, and other text is
        // shown as given.
        if (TextUtils.isDigitsOnly(error)) {
            activity.showSnackbar(
                activity.binding.root,
                activity.getString(R.string.api_error_message),
                true
            )
        } else
            activity.showSnackbar(activity.binding.root, error, false)
    }
}
