package app.startup.flow

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.SplashScreenActivity

/**
 * Delivered values must be Strings. Error codes get a generic message with retry; any other text
 * is shown as-is.
 */
class SplashErrorObserver(private val activity: SplashScreenActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val msg = t as String
        // A message made of digits only is an error code: show the generic API error with a retry action
        if (TextUtils.isDigitsOnly(msg)) {
            activity.showSnackbar(activity.splashScreenBinding.root, activity.getString(R.string.api_error_message), true)
        } else {
            // Plain text is shown unchanged, with only a dismiss action.
            activity.showSnackbar(activity.splashScreenBinding.root, msg, false)
        }
    }
}
