/*
 * Reports messages on the profile screen as a snackbar on its root view, after marking a submit as
 * pending.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.ProfileAndTeamActivity

class ProfileAndTeamMessageObserver(private val activity: ProfileAndTeamActivity) : Observer<String> {

    override fun onChanged(message: String) {
        // Set on every message, before either branch runs.
        activity.pendingSubmit = true
        // A digits-only message is shown as the generic API error text with true. Other text is
        // shown verbatim with false.
        if (TextUtils.isDigitsOnly(message)) {
            activity.showSnackbar(
                activity.binding.rootView,
                activity.getString(R.string.api_error_message),
                true
            )
        } else {
            activity.showSnackbar(activity.binding.rootView, message, false)
        }
    }
}
