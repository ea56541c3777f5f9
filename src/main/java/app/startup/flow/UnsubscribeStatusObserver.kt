/*
 * Shows the outcome of an unsubscribe request. It hides the progress indicator, then opens a
 * cancelable dialog with the server message on success or a retry prompt for any other status.
 */
package app.startup.flow

import android.app.AlertDialog
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.app.dalvomex.HomeActivity
import com.app.dalvomex.R
import com.app.dalvomex.data.response.UnsubscribeResponse

class UnsubscribeStatusObserver(
    private val homeActivity: HomeActivity
) : Observer<UnsubscribeResponse> {
    override fun onChanged(response: UnsubscribeResponse) {

        // Dismissed first so the indicator does not stay over the result dialog.
        homeActivity.kProgressHUD.dismiss()

        val message = when(response.status){
            "success" -> {
                response.message
            }
            else -> "Please try again!"
        }

        val alertBuilder = AlertDialog.Builder(homeActivity)
        val dialogView = homeActivity.layoutInflater.inflate(R.layout.dialog_check_status, null)
        alertBuilder.setCancelable(true)
        alertBuilder.setView(dialogView)
        val alertDialog = alertBuilder.create()
        alertDialog.show()
        // The text is set on the already inflated view after show, so it still appears in the open
        // dialog.
        val tvMsg: TextView = dialogView.findViewById(R.id.tv_msg)
        tvMsg.text = message
        val btnClose: Button = dialogView.findViewById(R.id.btn_close)
        // The close button's handler is given this dialog so it can act on it.
        btnClose.setOnClickListener(HomeAlertCloseListener(alertDialog))
    }
}
