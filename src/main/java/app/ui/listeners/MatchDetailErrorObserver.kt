/*
 * Shows an observed error string as a snackbar on the match detail screen; unlike the edit team
 * observers, it dismisses no loading dialog.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.MatchDetailActivity

class MatchDetailErrorObserver(private val activity: MatchDetailActivity) : Observer<String> {
    override fun onChanged(errorMessage: String) {
        val rootLayout = activity.bindingMatchDetail.rootLayout
        // Digit-only text, such as "401", is swapped for the generic API error string.
        if (TextUtils.isDigitsOnly(errorMessage)) {
            activity.showSnackbar(rootLayout, activity.getString(R.string.api_error_message), true)
        } else {
            activity.showSnackbar(rootLayout, errorMessage, false)
        }
    }
}
