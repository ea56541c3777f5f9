package app.dalvomex.ui.callbacks

import android.text.TextUtils
import android.view.View
import com.app.dalvomex.R

public class ErrorMessageObserver(private val fragment: LeagueFragment) : d.q.x<Any?> {
    override fun a(value: Any?) {
        val binding = fragment.binding
        // INVISIBLE keeps the indicator's space in the layout. A digits-only value gets the
        // generic error with retry.
        binding.loadingIndicator.visibility = View.INVISIBLE
        if (TextUtils.isDigitsOnly(value as String)) {
            fragment.showSnackbar(fragment.binding.rootLayout, fragment.b0(R.string.api_error_message), true)
        } else {
            fragment.showSnackbar(fragment.binding.rootLayout, value, false)
        }
    }
}
