/*
 * Marks the teams list as needing a refresh, then shows a favourites error; a value made only of
 * digits, such as "404", becomes the generic API error text, and other text is shown unchanged.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.UserFavouriteActivity

class FavouriteErrorObserver(
    private val activity: UserFavouriteActivity
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        activity.run {
            needsTeamsRefresh = true
            if (TextUtils.isDigitsOnly(value as String)) {
                showSnackbar(binding.rootLayout, getString(R.string.api_error_message), true)
            } else {
                showSnackbar(binding.rootLayout, value, false)
            }
        }
    }
}
