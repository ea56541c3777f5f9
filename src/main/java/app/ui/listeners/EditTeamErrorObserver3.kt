package app.ui.listeners

import android.text.TextUtils
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamNewActivity
import d.q.x

/**
 * Digit-only error text is replaced by the generic api_error_message; any other text is shown as
 * received.
 */
class EditTeamErrorObserver3(private val activity: EditTeamNewActivity) : x<String> {

    override fun a(s: String?) {
        activity.loadingDialog?.a()
        if (TextUtils.isDigitsOnly(s)) {
            activity.showSnackbar(
                activity.binding.rootLayout,
                activity.getString(R.string.api_error_message),
                true
            )
        } else activity.showSnackbar(activity.binding.rootLayout, s!!, false)
    }
}
