package app.ui.listeners

import android.text.TextUtils
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectStadiumActivity
import d.q.x

class StadiumErrorObserver(private val activity: SelectStadiumActivity) : x<String> {

    override fun a(s: String?) {
        // Any error, numeric or not, ends the initial-load state before the message is shown.
        activity.isInitialLoad = false
        if (TextUtils.isDigitsOnly(s)) {
            activity.showSnackbar(
                activity.binding.mainLayout,
                activity.getString(R.string.api_error_message),
                true
            )
        } else activity.showSnackbar(activity.binding.mainLayout, s!!, false)
    }
}
