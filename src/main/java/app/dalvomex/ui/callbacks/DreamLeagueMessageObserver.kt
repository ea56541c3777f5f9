/*
 * Shows the messages that a DreamLeagueFragment's LiveData emits as snackbars. A string of digits
 * only is taken as an error code and replaced by the generic API error text; any other string is
 * shown as it is.
 */
package app.dalvomex.ui.callbacks

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.fragments.DreamLeagueFragment

class DreamLeagueMessageObserver(private val fragment: DreamLeagueFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val message = o as String
        fragment.apply {
            if (TextUtils.isDigitsOnly(message))
                showSnackbar(binding!!.snackbarContainer, getString(R.string.api_error_message),true)
            else
                showSnackbar(binding!!.snackbarContainer, message, false)
        }
    }
}
