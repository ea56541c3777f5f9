package app.ui.listeners

import android.text.TextUtils
import android.view.View
import com.app.dalvomex.R
import com.app.dalvomex.activities.NotificationActivity

/**
 * The loading indicator is hidden before reporting. A null error fails the cast.
 */
class NotificationErrorObserver(private val activity: NotificationActivity) : d.q.x<Any?> {
    override fun a(data: Any?) {
        val error = data as String
        activity.binding!!.loadingIndicator.visibility = View.GONE

        // A digits-only error becomes the generic API message; any other text is shown unchanged.
        if (TextUtils.isDigitsOnly(error)) {
            activity.showSnackbar(
                activity.binding!!.rootLayout,
                activity.getString(R.string.api_error_message),
                true
            )
        }
        else
            activity.showSnackbar(activity.binding!!.rootLayout, error, false)
    }
}
