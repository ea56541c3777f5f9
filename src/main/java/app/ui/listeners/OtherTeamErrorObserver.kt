/*
 * Dismisses the loading dialog, then shows an error snackbar on the root layout: a message made
 * only of digits is replaced by the generic API error string, and any other text is shown as it
 * came.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.OtherTeamActivity

class OtherTeamErrorObserver(private val activity: OtherTeamActivity) : Observer<String?> {
    override fun onChanged(it: String?) {
        activity.loadingDialog?.dismiss()
        if (TextUtils.isDigitsOnly(it)) {
            activity.showSnackbar(
                activity.otherTeamBinding.rootLayout,
                activity.getString(R.string.api_error_message),
                true
            )
        } else {
            activity.showSnackbar(activity.otherTeamBinding.rootLayout, it!!, false)
        }
    }
}
