/*
 * Error observer for the standings stream that hides the spinner and the third card, then shows a
 * snackbar. Its logic matches PreviewErrorObserver except for which card it hides.
 */
package app.dalvomex.ui.callbacks

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R

class PreviewLoadErrorObserver(
    private val fragment: PreviewFragment
) : Observer<Any> {

    override fun onChanged(error: Any) {
        // A non-String value throws ClassCastException.
        val message = error as String
        fragment.binding.loadingIndicator.visibility = View.GONE
        // Only the third card is hidden; the other cards stay as they are.
        fragment.binding.thirdCard.visibility = View.GONE

        // All-digit messages are replaced with the generic API error text; any other message is
        // shown verbatim.
        if (TextUtils.isDigitsOnly(message)) {
            fragment.showSnackbar(
                fragment.binding.rootLayout,
                fragment.getString(R.string.api_error_message),
                true
            )
        } else {
            fragment.showSnackbar(fragment.binding.rootLayout, message, false)
        }
    }
}
