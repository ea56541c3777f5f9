package app.dalvomex.ui.callbacks

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.R

class PreviewLoadErrorObserver(
    private val fragment: PreviewFragment
) : Observer<Any> {

    override fun onChanged(error: Any) {
        val f = fragment

        val message = error as String
        f.binding.loadingIndicator.visibility = View.GONE
        f.binding.thirdCard.visibility = View.GONE

        if (TextUtils.isDigitsOnly(message)) {
            f.showSnackbar(
                f.binding.rootLayout,
                f.getString(R.string.api_error_message),
                true
            )
        } else {
            f.showSnackbar(f.binding.rootLayout, message, false)
        }
    }
}
