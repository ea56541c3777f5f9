package app.dalvomex.ui.callbacks

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R

class YesterdayMatchesErrorObserver(
    private val fragment: YesterdayMatchesFragment
) : Observer<Any> {

    override fun onChanged(error: Any) {
        val f = fragment

        // The cast throws ClassCastException if anything other than a String is emitted.
        val message = error as String
        f.bindingMatchFragment.loadingIndicator.visibility = View.GONE

        // Digits-only messages count as codes and get the generic API error text; readable
        // messages pass through.
        if (TextUtils.isDigitsOnly(message)) {
            val errorMessage = f.getString(R.string.api_error_message)
            f.showSnackbar(f.bindingMatchFragment.rootLayout, errorMessage, true)
        } else {
            f.showSnackbar(f.bindingMatchFragment.rootLayout, message, false)
        }
    }
}
