package app.dalvomex.ui.callbacks

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.app.dalvomex.R
import com.app.dalvomex.fragments.OtpFragments

class OtpErrorObserver(private val fragment: OtpFragments) : Observer<String> {
    override fun onChanged(it: String) {
        // Throws if progressDialog is null, so it must exist before any error arrives.
        fragment.progressDialog!!.dismiss()
        // A purely numeric message is an error code, so show the generic API error instead
        if (TextUtils.isDigitsOnly(it)) {
            fragment.showSnackbar(
                fragment.binding.mainLayout,
                fragment.getString(R.string.api_error_message),
                true
            )
        } else {
            fragment.showSnackbar(
                fragment.binding.mainLayout,
                it,
                false
            )
        }
    }
}
