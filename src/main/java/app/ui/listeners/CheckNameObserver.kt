/*
 * Reacts to a name-availability result on the profile and team screen. A "success" status hides
 * the button row and message and enables submit. Any other status marks the name input with an
 * error, lists the suggested names and disables submit.
 */
package app.ui.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.util.concatThreeStrings
import com.app.dalvomex.activities.ProfileAndTeamActivity
import com.app.dalvomex.data.response.CheckNameResponse

class CheckNameObserver(private val activity: ProfileAndTeamActivity) : Observer<Any> {
    override fun onChanged(checkNameResponseAny: Any) {
        // Throws ClassCastException if the observed value is not a CheckNameResponse.
        val checkNameResponse = checkNameResponseAny as CheckNameResponse
        if (checkNameResponse.status == "success") {
            activity.binding.buttonRow.visibility = View.GONE
            activity.binding.messageText.visibility = View.GONE
            activity.enableSubmitButton()
        } else {
            activity.binding.buttonRow.visibility = View.GONE
            activity.binding.nameInput.error =
                activity.binding.nameInput.text.toString() + " is not available!"
            // With no suggestions, the dropLast(2) below cuts this prefix down to "Suggested name
            // " and shows that.
            var names = "Suggested name : "
            if (checkNameResponse.data != null && checkNameResponse.data!!.isNotEmpty()) {
                for (suggestion in checkNameResponse.data!!) {
                    names = names.concatThreeStrings(suggestion, ", ")
                }
            }
            // Drop the trailing separator
            names = names.dropLast(2)
            activity.binding.messageText.visibility = View.VISIBLE
            activity.binding.messageText.text = names
            activity.disableSubmitButton()
        }
    }
}
