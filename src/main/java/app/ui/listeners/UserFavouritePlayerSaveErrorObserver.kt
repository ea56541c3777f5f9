/*
 * Handles a failed favourite save by closing the loading and add-favourite dialogs, setting
 * needsPlayersRefresh and showing a snackbar. A digits-only message is treated as an error code
 * and replaced by the generic API error with a retry action. Any other text is shown as it is,
 * with a dismiss action.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.UserFavouriteActivity

class UserFavouritePlayerSaveErrorObserver(private val activity: UserFavouriteActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val msg = value as String
        activity.loadingDialog?.dismiss()
        activity.addFavouriteDialog?.dismiss()
        activity.needsPlayersRefresh = true
        if (TextUtils.isDigitsOnly(msg)) {
            activity.showSnackbar(activity.binding.rootLayout, activity.getString(R.string.api_error_message), true)
        } else {
            activity.showSnackbar(activity.binding.rootLayout, msg, false)
        }
    }
}
