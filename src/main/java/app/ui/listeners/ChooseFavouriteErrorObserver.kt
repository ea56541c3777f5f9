/*
 * Shows each error string emitted to this observer as a snackbar on the favourite chooser's main
 * layout.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.ChooseFavouriteActivity

class ChooseFavouriteErrorObserver(private val activity: ChooseFavouriteActivity) : Observer<String> {

    override fun onChanged(errorMessage: String) {
        // A message made only of digits is treated as a code and replaced by the generic API error
        // text, passed with true instead of false.
        if (TextUtils.isDigitsOnly(errorMessage)) {
            activity.showSnackbar(
                activity.binding.mainLayout,
                activity.getString(R.string.api_error_message),
                true
            )
        } else {
            // Any other text is shown exactly as received.
            activity.showSnackbar(activity.binding.mainLayout, errorMessage, false)
        }
    }
}
