/*
 * Shows messages on the favourites screen as a snackbar on its root layout, after flagging that
 * the players need refreshing.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.UserFavouriteActivity

class UserFavouriteMessageObserver(private val activity: UserFavouriteActivity) : Observer<String> {

    override fun onChanged(message: String) {
        // Set on every message, before either branch runs.
        activity.needsPlayersRefresh = true
        // A digits-only message is replaced by the generic API error text with true. Other text is
        // shown as given with false.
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
