/*
 * Toggles the profile screen as a compound button changes state. Checked hides the title and
 * enables the delete button, and unchecked shows the title and disables the button.
 */
package app.ui.listeners

import android.view.View
import android.widget.CompoundButton
import com.app.dalvomex.activities.ProfileAndTeamActivity

class ProfileAndTeamCheckedChangeListener(private val activity: ProfileAndTeamActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The two branches are exact opposites, so the title and delete button always follow the
        // latest checked state.
        if (isChecked) {
            activity.binding.titleText.setVisibility(View.GONE)
            activity.binding.deleteButton.setEnabled(true)
        } else {
            activity.binding.titleText.setVisibility(View.VISIBLE)
            activity.binding.deleteButton.setEnabled(false)
        }
    }
}
