/*
 * Shows an observed message as a snackbar on the match detail screen, using the same rule that
 * digit-only text becomes the generic error.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.MatchDetailActivity

class MatchDetailMessageObserver(private val activity: MatchDetailActivity) : Observer<String> {
    override fun onChanged(message: String) {
        val rootLayout = activity.bindingMatchDetail.rootLayout
        // A message like "200" is therefore never shown as written; the API error text appears
        // instead.
        if (TextUtils.isDigitsOnly(message)) {
            activity.showSnackbar(rootLayout, activity.getString(R.string.api_error_message), true)
        } else {
            activity.showSnackbar(rootLayout, message, false)
        }
    }
}
