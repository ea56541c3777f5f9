/*
 * Shows a profile error after hiding the button row and the message text; a value made only of
 * digits, such as "401", is swapped for the generic API error text, while other text is shown
 * directly.
 */
package app.ui.listeners

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.ProfileAndTeamActivity

class ProfileErrorObserver(private val activity: ProfileAndTeamActivity) : Observer<Any?>{
    override fun onChanged(value: Any?) {
        activity.run{
            binding.buttonRow.visibility = View.GONE
            binding.messageText.visibility = View.GONE
            if (TextUtils.isDigitsOnly(value as String)){
                showSnackbar(binding.rootView, getString(R.string.api_error_message),true)
            } else{
                showSnackbar(binding.rootView, value ,false)
            }
        }
    }
}
