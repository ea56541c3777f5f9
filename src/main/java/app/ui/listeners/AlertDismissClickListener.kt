/*
 * Closes the dialog passed in at construction whenever the clicked view is tapped.
 */
package app.ui.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog

class AlertDismissClickListener(private val alertDialog: AlertDialog) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        alertDialog.dismiss()
    }
}
