/*
 * Handles error messages for tomorrow's matches by hiding the loading indicator and showing a
 * snackbar.
 */
package app.dalvomex.ui.callbacks

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R

class TomorrowMatchesErrorObserver(private val fragment: TomorrowMatchesFragment) : Observer<String> {
    override fun onChanged(it: String) {
        // The indicator is hidden first, whichever branch follows.
        fragment.bindingMatchFragment.loadingIndicator.visibility = View.GONE
        // A purely numeric message is an error code, so show the generic API error instead
        if (TextUtils.isDigitsOnly(it)) {
            // TextUtils.isDigitsOnly returns true for an empty string, so an empty message also
            // gets the generic text.
            fragment.showSnackbar(
                fragment.bindingMatchFragment.rootLayout,
                fragment.getString(R.string.api_error_message),
                true
            )
        } else {
            // Any other message is shown as the snackbar text unchanged.
            fragment.showSnackbar(
                fragment.bindingMatchFragment.rootLayout,
                it,
                false
            )
        }
    }

}
