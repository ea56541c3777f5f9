/*
 * Handles error messages for the favourite team list. It flags the teams for refresh, then shows
 * the message itself or, for a digit-only or empty message, the generic API error text.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.UserFavouriteActivity

class UserFavouriteTeamListErrorObserver(private val activity: UserFavouriteActivity) : Observer<Any> {
    override fun onChanged(messageAny: Any) {
        val message = messageAny as String
        // Set on every error, before the snackbar is shown.
        activity.needsTeamsRefresh = true
        // A numeric message is an error code rather than readable text
        if (TextUtils.isDigitsOnly(message)) {
            activity.showSnackbar(
                activity.binding.rootLayout,
                activity.getString(R.string.api_error_message),
                true
            )
        } else {
            activity.showSnackbar(activity.binding.rootLayout, message, false)
        }
    }
}
