/*
 * Hides the preview's loading indicator and first card whenever an error string arrives, then
 * reports the error in the preview's root layout.
 */
package app.dalvomex.ui.callbacks

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R

/**
 *Shows an error received by [PreviewFragment] in a snackbar
 * */
class MessageObserver(private val owner: PreviewFragment): Observer<String> {
    override fun onChanged(errorMessage: String) {

        owner.binding.loadingIndicator.visibility = View.GONE
        owner.binding.firstCard.visibility = View.GONE
        owner.apply {
            // A message made only of digits is replaced by the generic API error text with flag
            // true; any other message is shown unchanged with false.
            if (TextUtils.isDigitsOnly(errorMessage)) showSnackbar(binding.rootLayout,
                getString(R.string.api_error_message), true)
            else showSnackbar(binding.rootLayout, errorMessage, false)
        }
    }
}
