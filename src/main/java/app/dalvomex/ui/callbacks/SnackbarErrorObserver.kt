/*
 * On each error string, hides the preview fragment's loading indicator and second card, then shows
 * a snackbar.
 */
package app.dalvomex.ui.callbacks

import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.app.dalvomex.R

public class SnackbarErrorObserver(private val fragment: PreviewFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val vBinding = fragment.binding
        vBinding.loadingIndicator.isVisible = false
        vBinding.secondCard.isVisible = false
        // Digits-only text gets the generic API error message with retry; any other text is shown
        // as is with dismiss.
        if (TextUtils.isDigitsOnly(value as String)) {
            fragment.showSnackbar(fragment.binding.rootLayout, fragment.getString(R.string.api_error_message), true)
        } else {
            fragment.showSnackbar(fragment.binding.rootLayout, value, false)
        }
    }
}
