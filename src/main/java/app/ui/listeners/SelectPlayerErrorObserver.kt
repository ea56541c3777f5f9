/*
 * Reacts to an error on the player selection screen: it hides the loading bar, sets
 * isSubLoadPending on the activity and shows the error as a snackbar.
 */
package app.ui.listeners

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectPlayerActivity

class SelectPlayerErrorObserver(private val activity: SelectPlayerActivity) : Observer<String> {
    override fun onChanged(errorMessage: String) {
        activity.selectPlayerBinding.pbLoading.visibility = View.GONE
        // The flag is set on every error, before the snackbar is shown.
        activity.isSubLoadPending = true
        val rootLayout = activity.selectPlayerBinding.rootLayout
        // Digit-only errors, such as "503", show the generic API error string instead.
        if (TextUtils.isDigitsOnly(errorMessage)) {
            activity.showSnackbar(rootLayout, activity.getString(R.string.api_error_message), true)
        } else {
            activity.showSnackbar(rootLayout, errorMessage, false)
        }
    }
}
