/*
 * Checks the manager name field and then the team name field. Only when both are non-empty does it
 * call updateManager in edit mode, or createProfile otherwise.
 */
package app.ui.listeners

import android.text.TextUtils
import android.view.View
import com.app.dalvomex.activities.ProfileAndTeamActivity

class SaveTeamClickListener(private val activity: ProfileAndTeamActivity) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        val binding = activity.binding
        // Only the first empty field gets an error. Text made only of spaces counts as filled.
        if (!TextUtils.isEmpty(binding.nameInput.text.toString())) {
            if (!TextUtils.isEmpty(binding.priceInput.text.toString())) {
                if(activity.isEditMode)
                    activity.updateManager() else activity.createProfile()
            } else {
                binding.priceInput.error = "Please fill your Team Name!"
            }
        } else {
            binding.nameInput.error = "Please fill your Manager Name!"
        }
    }
}
