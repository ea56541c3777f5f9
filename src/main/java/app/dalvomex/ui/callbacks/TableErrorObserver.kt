/*
 * Every error string resets the standings screen to its no-data layout the same way; the text only
 * decides which snackbar message appears.
 */
package app.dalvomex.ui.callbacks

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R

/**
 * On a standings error, hides loading and the list, shows the empty state, then a snackbar.
 */
class TableErrorObserver(private val fragment: TeamStandingFragment) : Observer<String> {
    override fun onChanged(s: String) {
        fragment.binding.loadingIndicator.visibility = View.GONE
        fragment.binding.listLayout.visibility = View.GONE
        fragment.binding.noDataState.root.visibility = View.VISIBLE
        // Numeric or empty text, such as "404", shows the generic API error string instead.
        if (TextUtils.isDigitsOnly(s)) {
            fragment.showSnackbar(
                fragment.binding.rootLayout,
                fragment.getString(R.string.api_error_message),
                true
            )
        } else {
            fragment.showSnackbar(fragment.binding.rootLayout, s, false)
        }
    }
}
