/*
 * Hides the head-to-head screen's progress bar and data layout and shows its no-data layout
 * whenever an error string arrives, then reports the error to the user.
 */
package app.dalvomex.ui.callbacks

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R

/**
 *Shows an error received by [HeadToHeadFragment] in a snackbar
 * */
class ErrorObserver(private val owner: HeadToHeadFragment): Observer<String> {
    override fun onChanged(errorMessage: String) {

        owner.binding.progressBar.visibility = View.GONE
        owner.binding.dataLayout.visibility = View.GONE
        owner.binding.layoutNoData.root.visibility = View.VISIBLE
        owner.apply {
            // A message made only of digits, such as "500", is replaced by the generic API error
            // text and shown with the flag set to true; any other message is shown unchanged with
            // false.
            if (TextUtils.isDigitsOnly(errorMessage)) showSnackbar(binding.rootLayout,
                getString(R.string.api_error_message), true)
            else showSnackbar(binding.rootLayout, errorMessage, false)
        }

    }
}
