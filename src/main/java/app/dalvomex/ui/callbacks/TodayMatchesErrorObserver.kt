/*
 * Handles error strings for a TodayMatchesFragment. It first hides the loading indicator, then
 * shows a snackbar with the generic API error text when the string is all digits, or with the
 * string itself otherwise.
 */
package app.dalvomex.ui.callbacks

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R

class TodayMatchesErrorObserver(private val fragment: TodayMatchesFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val s = o as String
        fragment.apply {
            bindingMatchFragment.loadingIndicator.visibility = View.GONE
            if (TextUtils.isDigitsOnly(s)) {
                showSnackbar(bindingMatchFragment.rootLayout, getString(R.string.api_error_message), true)
            } else {
                showSnackbar(bindingMatchFragment.rootLayout, s, false)
            }
        }
    }
}
