package app.dalvomex.ui.callbacks

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R

/**
 * Shows errors of the team list screen as a snackbar
 */
class TeamInfoErrorObserver(private val fragment: FavouriteTeamsFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        // A value that is not a String makes this cast throw.
        val message = value as String
        with(fragment) {
            // A numeric message is an error code, shown as the generic API error
            if (TextUtils.isDigitsOnly(message))
                // Digits get the generic text with the flag true; any other message is shown as-is
                // with false.
                showSnackbar(binding.container, getString(R.string.api_error_message), true)
            else
                showSnackbar(binding.container, message, false)
        }
    }
}
