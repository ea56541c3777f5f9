/*
 * On click, marks an empty phone field with an error; any other text starts the fragment's data
 * load.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import com.app.dalvomex.fragments.LoginFragment

class LoginClickListener(private val fragment: LoginFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (fragment.binding.edtxtPhNo.getText().length == 0) {
            fragment.binding.edtxtPhNo.setError("Please fill your phone number!")
        } else {
            fragment.loadData()
        }
    }
}
