package app.dalvomex.ui.callbacks

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R

/**
 * Player list errors on the players screen.
 */
class FavouritePlayerErrorObserver(private val fragment: PlayersFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        // A value that is not a String makes this cast throw.
        val message: String = value as String
        with(fragment) {

            // A numeric message is an error code, shown as the generic API error
            if(TextUtils.isDigitsOnly(message))
            showSnackbar(binding.container, getString(R.string.api_error_message),true)
            else
                showSnackbar(binding.container, message,false)
        }
    }
}
