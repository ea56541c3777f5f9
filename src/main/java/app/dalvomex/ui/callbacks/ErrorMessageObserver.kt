/*
 * Turns each emitted error string into a snackbar on the league fragment after hiding its loading
 * indicator.
 */
package app.dalvomex.ui.callbacks

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R

public class ErrorMessageObserver(private val fragment: LeagueFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding!!
        binding.loadingIndicator.visibility = View.INVISIBLE
        // A digits-only value, e.g. "500", gets the generic API error message with retry; any
        // other text is shown as is with dismiss. A non-String value throws on the cast.
        if (TextUtils.isDigitsOnly(value as String)) {
            fragment.showSnackbar(binding.rootLayout, fragment.getString(R.string.api_error_message), true)
        } else {
            fragment.showSnackbar(binding.rootLayout, value, false)
        }
    }
}
