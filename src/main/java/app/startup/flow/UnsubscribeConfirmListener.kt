/*
 * Handles the confirm button of the unsubscribe dialog. It sends the saved phone number to the
 * unsubscribe API on an IO thread and delivers the result on the main thread to
 * UnsubscribeObserver. It then shows the progress indicator and closes the dialog.
 */
package app.startup.flow

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.dalvomex.viewmodel.AuthViewModel
import app.dalvomex.viewmodel.UnsubscribeObserver
import ui.animation.SessionManager
import com.app.dalvomex.HomeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UnsubscribeConfirmListener(
    private val homeActivity: HomeActivity,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        val provider = ActivityFactoryProducer(homeActivity)
        val storeProducer = ViewModelStoreProducer(homeActivity)
        val mobileNo = SessionManager.prefs.getString("phone_no", "")
        if (mobileNo != null) {
            // Taken from the activity's store, so repeated confirmations reuse one AuthViewModel
            // instance.
            val authViewModel = ViewModelProvider(storeProducer(), provider())[AuthViewModel::class.java]
            authViewModel.apiService!!
                .unsubscribe(mobileNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UnsubscribeObserver(authViewModel))
        }
        // Shown even when no request was sent; UnsubscribeStatusObserver is where this indicator
        // is dismissed.
        homeActivity.kProgressHUD.show()
        dialog.dismiss()
    }
}
