/*
 * Handles each error message by dismissing the fragment's progress dialog, then showing a
 * snackbar.
 */
package app.dalvomex.ui.callbacks

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.fragments.DreamLeagueFragment

class DreamLeagueErrorObserver(private val fragment: DreamLeagueFragment) : Observer<String> {
    override fun onChanged(message: String) {

        fragment.progressDialog!!.dismiss()

        // Numeric or empty text, such as "500", shows the generic API error string instead of the
        // raw message.
        if (TextUtils.isDigitsOnly(message)) {
            fragment.showSnackbar(
                fragment.binding!!.snackbarContainer,
                fragment.getString(R.string.api_error_message),
                true
            )
        } else {
            fragment.showSnackbar(fragment.binding!!.snackbarContainer, message, false)
        }
    }
}
