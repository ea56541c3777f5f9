/*
 * Dismisses the progress dialog, then shows a snackbar on the root view: a message made only of
 * digits becomes the generic API error string, and any other text is shown unchanged.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectPlayerNewActivity

class SelectPlayerNewTeamListErrorObserver(private val activity: SelectPlayerNewActivity) : Observer<String?> {
    override fun onChanged(it: String?) {
        activity.progressDialog?.dismiss()
        if (TextUtils.isDigitsOnly(it)) {
            activity.showSnackbar(
                activity.binding.root,
                activity.getString(R.string.api_error_message), true
            )
        } else {
            activity.showSnackbar(activity.binding.root, it!!, false)
        }
    }
}
