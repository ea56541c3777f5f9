/*
 * Error observer for YesterdayMatchesFragment that hides its spinner and shows a snackbar on the
 * fragment's root layout; no cards are hidden.
 */
package app.dalvomex.ui.callbacks

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R

class YesterdayMatchesErrorObserver(
    private val fragment: YesterdayMatchesFragment
) : Observer<Any> {

    override fun onChanged(error: Any) {
        // The stream must carry Strings, or the cast throws ClassCastException.
        val message = error as String
        fragment.bindingMatchFragment.loadingIndicator.visibility = View.GONE

        // A purely numeric message is treated as a code and swapped for the generic API error
        // text; anything else is shown directly.
        if (TextUtils.isDigitsOnly(message)) {
            fragment.showSnackbar(fragment.bindingMatchFragment.rootLayout, fragment.getString(R.string.api_error_message), true)
        } else {
            fragment.showSnackbar(fragment.bindingMatchFragment.rootLayout, message, false)
        }
    }
}
