/*
 * Shows error strings from the stadium screen's LiveData as snackbars and marks the initial load
 * as finished.
 */
package app.ui.listeners

import android.text.TextUtils
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectStadiumActivity
import androidx.lifecycle.Observer

class StadiumErrorObserver(private val activity: SelectStadiumActivity) : Observer<String> {

    override fun onChanged(s: String) {
        activity.isInitialLoad = false
        // Text made only of digits is swapped for the generic API message, and anything else is
        // displayed as given.
        if (TextUtils.isDigitsOnly(s)) {
            activity.showSnackbar(
                activity.binding.root,
                activity.getString(R.string.api_error_message),
                true
            )
        } else activity.showSnackbar(activity.binding.root, s, false)
    }
}
