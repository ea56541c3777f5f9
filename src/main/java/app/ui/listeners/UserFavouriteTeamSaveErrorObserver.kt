/*
 * On each error message, both dialogs close and a players refresh is flagged before the message is
 * shown.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.UserFavouriteActivity

/** Saving the favourite teams failed (the teams' twin of UserFavouritePlayerSaveErrorObserver). */
class UserFavouriteTeamSaveErrorObserver(private val activity: UserFavouriteActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.loadingDialog?.dismiss()
        activity.addFavouriteDialog?.dismiss()
        activity.needsPlayersRefresh = true
        // Digits-only text is swapped for the generic API error string with flag true; other text
        // is shown as received with flag false.
        if (TextUtils.isDigitsOnly(value)) {
            activity.showSnackbar(activity.binding.rootLayout, activity.getString(R.string.api_error_message), true)
        } else {
            activity.showSnackbar(activity.binding.rootLayout, value, false)
        }
    }
}
