/*
 * Shows each posted message in a snackbar on the activity's root view with flag false, and only
 * afterwards drops the pick that was waiting.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.SelectPlayerNewActivity

class SelectPlayerNewPickRefusedObserver(
    private val activity: SelectPlayerNewActivity
) : Observer<String> {

    override fun onChanged(message: String) {
        val rootLayout = activity.binding.root
        activity.showSnackbar(rootLayout, message, false)
        // Every error drops pendingPlayer after showing the message.
        activity.pendingPlayer = null
    }
}
