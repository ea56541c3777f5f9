/*
 * Validates the OTP field on click, flagging an error when it is empty and otherwise asking the
 * fragment to submit.
 */
package app.dalvomex.ui.callbacks

import android.text.Editable
import android.view.View
import com.app.dalvomex.fragments.OtpFragments

class OtpSubmitClickListener (private val text: Editable?, private val fragment: OtpFragments) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null constructor Editable makes the click do nothing; emptiness is read from the live
        // field.
        if (text != null) {
            if (fragment.binding.edtxtOtp.text!!.isEmpty()) {
                fragment.binding.edtxtOtp.error = "Please fill your otp number!"
            } else {
                fragment.submitOtp()
            }
        }
    }

}
