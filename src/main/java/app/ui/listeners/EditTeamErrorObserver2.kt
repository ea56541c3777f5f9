/*
 * Shows an observed error string as a snackbar on the edit team screen, after closing any loading
 * dialog.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamActivity

class EditTeamErrorObserver2(private val activity: EditTeamActivity) : Observer<String> {
    override fun onChanged(errorMessage: String) {
        activity.loadingDialog?.dismiss()

        val rootLayout = activity.bindingEditTeam.rootLayout
        // A message made only of digits, such as "404", is replaced by the generic API error
        // string.
        if (TextUtils.isDigitsOnly(errorMessage)) {
            activity.showSnackbar(rootLayout, activity.getString(R.string.api_error_message), true)
        } else {
            activity.showSnackbar(rootLayout, errorMessage, false)
        }
    }
}
