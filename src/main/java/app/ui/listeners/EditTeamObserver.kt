/*
 * Reacts to any emitted value, ignoring its content, by closing the loading dialog if there is one
 * and finishing the edit screen.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.EditTeamActivity

class EditTeamObserver(private val activity: EditTeamActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        activity.loadingDialog?.dismiss()
        activity.finish()
    }
}
