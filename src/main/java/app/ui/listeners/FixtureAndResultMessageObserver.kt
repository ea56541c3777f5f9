/*
 * Shows fixture-loading errors by hiding the progress bar and the list, then showing a snackbar on
 * the coordinator layout.
 */
package app.ui.listeners

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.activities.FixtureAndResultActivity

/**
 * Observer for loading errors.
 */
internal class FixtureAndResultMessageObserver(private val activity: FixtureAndResultActivity) : Observer<String> {

    override fun onChanged(errorMessage: String) {
        // Both views are hidden before the message, so after an error neither the spinner nor
        // stale rows stay visible.
        activity.binding.progressBar.setVisibility(View.GONE)
        activity.binding.recyclerView.setVisibility(View.GONE)
        // A digits-only message is treated as a code and replaced by the generic API error text
        // with true. Other text is shown as given with false.
        if (TextUtils.isDigitsOnly(errorMessage)) {
            activity.showSnackbar(
                activity.binding.coordinator,
                activity.getString(R.string.api_error_message),
                true
            )
        } else {
            activity.showSnackbar(activity.binding.coordinator, errorMessage, false)
        }
    }
}
