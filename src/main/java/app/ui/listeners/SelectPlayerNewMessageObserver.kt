package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectPlayerNewActivity

class SelectPlayerNewMessageObserver(private val activity: SelectPlayerNewActivity) : Observer<String> {

    override fun onChanged(message: String) {
        // The dialog is dismissed before either branch runs, so any message, whether a code or
        // text, ends the loading state.
        activity.progressDialog?.dismiss()
        // A purely numeric message is an error code, so show the generic API error instead
        if (TextUtils.isDigitsOnly(message)) {
            activity.showSnackbar(activity.binding.root, activity.getString(R.string.api_error_message), true)
        } else {
            activity.showSnackbar(activity.binding.root, message, false)
        }
    }
}
