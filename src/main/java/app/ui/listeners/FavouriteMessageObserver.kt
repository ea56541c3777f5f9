/*
 * Shows a snackbar on the favourites screen for each message the view model emits, and flags the
 * favourite list for a refresh.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.UserFavouriteActivity

class FavouriteMessageObserver(private val activity: UserFavouriteActivity) : Observer<String> {
    override fun onChanged(message: String) {
        activity.needsFavouritesRefresh = true
        // An all-digit message is taken as an error code and replaced by the generic API error
        // text, shown with the error flag set.
        if (TextUtils.isDigitsOnly(message)) {
            val root = activity.binding.rootLayout
            activity.showSnackbar(
                root,
                activity.getString(R.string.api_error_message),
                true
            )
        } else {
            val root = activity.binding.rootLayout
            activity.showSnackbar(root, message, false)
        }
    }
}
