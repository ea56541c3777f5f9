/*
 * Reacts to an error string on the notification screen by hiding the loading indicator with GONE,
 * which frees its layout space, and showing the text or a generic API message in a snackbar.
 */
package app.ui.listeners

import android.text.TextUtils
import android.view.View
import com.app.dalvomex.R
import com.app.dalvomex.activities.NotificationActivity

class NotificationErrorObserver(private val activity: NotificationActivity) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(data: Any?) {
        val error = data as String
        activity.binding.loadingIndicator.visibility = View.GONE

        // All-digit text, such as "401", shows the generic resource message, and anything else is
        // shown as given.
        if (TextUtils.isDigitsOnly(error)) {
            activity.showSnackbar(
                activity.binding.root,
                activity.getString(R.string.api_error_message),
                true
            )
        }
        else
            activity.showSnackbar(activity.binding.root, error, false)
    }
}
