/*
 * Turns each message string from the favourite chooser into a snackbar on its main layout.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.ChooseFavouriteActivity

class ChooseFavouriteMessageObserver(private val activity: ChooseFavouriteActivity) : Observer<String> {

    override fun onChanged(message: String) {
        // A message made only of digits is replaced by the generic API error text and passed with
        // true. Anything else is shown verbatim with false.
        if (TextUtils.isDigitsOnly(message)) {
            activity.showSnackbar(
                activity.binding.mainLayout,
                activity.getString(R.string.api_error_message),
                true
            )
        } else {
            activity.showSnackbar(activity.binding.mainLayout, message, false)
        }
    }
}
