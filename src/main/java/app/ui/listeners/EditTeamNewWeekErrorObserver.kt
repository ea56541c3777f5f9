/*
 * Shows error strings from a LiveData as snackbars on the new-team screen, first closing its
 * loading dialog if one exists.
 */
package app.ui.listeners

import android.text.TextUtils
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamNewActivity
import androidx.lifecycle.Observer

class EditTeamNewWeekErrorObserver(private val activity: EditTeamNewActivity) : Observer<String> {

    override fun onChanged(s: String) {
        activity.loadingDialog?.dismiss()
        // Text made only of digits, such as "500", is replaced by the generic API message; any
        // other text is shown as given.
        if (TextUtils.isDigitsOnly(s)) {
            activity.showSnackbar(
                activity.binding.rootLayout,
                activity.getString(R.string.api_error_message),
                true
            )
        } else activity.showSnackbar(activity.binding.rootLayout, s, false)
    }
}
