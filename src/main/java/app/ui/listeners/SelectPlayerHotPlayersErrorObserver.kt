/*
 * Handles an error message from the hot-player load: after the two reset steps, a message made
 * only of digits is swapped for the generic API error text, and any other message is shown as it
 * came in a snackbar on the root layout.
 */
package app.ui.listeners

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectPlayerActivity

class SelectPlayerHotPlayersErrorObserver(private val activity: SelectPlayerActivity) : Observer<String?> {
    override fun onChanged(it: String?) {
        // Hides the loading view and sets isHotLoadPending before the message appears.
        activity.selectPlayerBinding.pbLoading.visibility = View.GONE
        activity.isHotLoadPending = true
        if (TextUtils.isDigitsOnly(it)) {
            activity.showSnackbar(
                activity.selectPlayerBinding.rootLayout,
                activity.getString(R.string.api_error_message), true
            )
        } else {
            activity.showSnackbar(activity.selectPlayerBinding.rootLayout, it!!, false)
        }
    }
}
