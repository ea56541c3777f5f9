/*
 * Closes the loading dialog and shows an edit-team error; a value made only of digits, such as
 * "500", becomes the generic API error text, while any other text is shown as given.
 */
package app.ui.listeners

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.EditTeamNewActivity

class EditTeamErrorObserver(private val activity: EditTeamNewActivity) : Observer<Any>{
    override fun onChanged(value: Any) {
        activity.run {
            loadingDialog?.dismiss()
            if(TextUtils.isDigitsOnly(value as String)){
                showSnackbar(binding.rootLayout, getString(R.string.api_error_message),true)
            }else{
                showSnackbar(binding.rootLayout, value ,false)
            }
        }
    }
}
