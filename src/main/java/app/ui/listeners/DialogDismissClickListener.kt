/*
 * Click handler that dismisses the given alert dialog on any click.
 */
package app.ui.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog

class DialogDismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
