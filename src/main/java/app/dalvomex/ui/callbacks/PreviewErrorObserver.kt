/*
 * Error observer for the preview screen that hides the spinner and the fourth card, then shows a
 * snackbar. PreviewFragment registers it on the view model's currentFormError stream.
 */
package app.dalvomex.ui.callbacks

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R

class PreviewErrorObserver(
    private val fragment: PreviewFragment
) : Observer<Any> {

    override fun onChanged(error: Any) {
        // The stream must carry Strings; any other type throws ClassCastException.
        val message = error as String
        fragment.binding.loadingIndicator.visibility = View.GONE
        fragment.binding.fourthCard.visibility = View.GONE

        // An all-digit message such as "500" is treated as a code and replaced with the generic
        // API error text.
        if (TextUtils.isDigitsOnly(message)) {
            fragment.showSnackbar(
                fragment.binding.rootLayout,
                fragment.getString(R.string.api_error_message),
                true
            )
        } else {
            // Any other message is shown to the user as is.
            fragment.showSnackbar(fragment.binding.rootLayout, message, false)
        }
    }
}
