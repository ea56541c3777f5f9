package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamNewActivity

/**
 * Shows each error posted to the observed LiveData as a snackbar on the edit-team screen.
 */
class EditTeamNewErrorObserver(private val activity: EditTeamNewActivity) : Observer<String> {
    override fun onChanged(errorMessage: String) {
        // Called on every error, before either snackbar branch runs.
        activity.loadingDialog?.dismiss()

        val rootLayout = activity.binding.rootLayout
        // A purely numeric message is an error code, so show the generic API error instead.
        if (TextUtils.isDigitsOnly(errorMessage)) {
            activity.showSnackbar(rootLayout, activity.getString(R.string.api_error_message), true)
        } else {
            activity.showSnackbar(rootLayout, errorMessage, false)
        }
    }
}
