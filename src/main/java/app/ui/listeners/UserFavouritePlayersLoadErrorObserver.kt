/*
 * Handles a players load error in UserFavouriteActivity by flagging the list for refresh and
 * showing a snackbar.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.UserFavouriteActivity

class UserFavouritePlayersLoadErrorObserver(private val activity: UserFavouriteActivity) : Observer<Any> {
    override fun onChanged(response: Any) {
        val message = response as String
        activity.needsPlayersRefresh = true
        // A message made only of digits is replaced by the generic api_error_message string; any
        // other text is shown as is, with false as the third argument.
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
