/*
 * On a click, puts the OTP field's cursor after its last character, then forwards the click to the
 * field's listener if one is set.
 */
package app.ui.lineup

import android.view.View
import com.app.dalvomex.components.OTPEntryEditText

class OtpClickListener (
    val editText: OTPEntryEditText
): View.OnClickListener {
    override fun onClick(view: View?) {
        editText.setSelection(editText.text!!.length)
        editText.listener?.onClick(view)
    }
}
