/*
 * Shows league-table errors as snackbars. A reason made of digits only, such as "500", is replaced
 * by the generic api_error_message text, while any other reason is shown as given.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.LeagueTableActivity

class LeagueTableErrorObserver(private val activity: LeagueTableActivity): Observer<String> {

    override fun onChanged(reason: String) {
        if (TextUtils.isDigitsOnly(reason)) {
            activity.showSnackbar(activity.binding.root, activity.getString(R.string.api_error_message), true)
        } else {
            activity.showSnackbar(activity.binding.root, reason, false)
        }
    }
}
