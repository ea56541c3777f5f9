/*
 * Base fragment that builds a spinning progress dialog on create and shows indefinite snackbars. A
 * snackbar's retry action reruns the subclass's loadData. The last snackbar shown is dismissed on
 * pause.
 */
package app.dalvomex.ui.callbacks

import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import androidx.fragment.app.Fragment
import com.kaopiz.kprogresshud.KProgressHUD

abstract class SnackbarFragment: Fragment() {
    /**
     * Holds the last snackbar shown so onPause can act on it.
     */
    private var snackbar: Snackbar? = null
    var progressDialog: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is only configured here and is not shown.
        progressDialog = KProgressHUD.create(requireContext())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
    }

    fun showSnackbar(view: View, message: String, hasRetry: Boolean) {
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).apply {
            // The dismiss listener does nothing itself; the snackbar closes after any action
            // click.
            setAction(if (hasRetry) "RETRY" else "DISMISS", if (hasRetry) View.OnClickListener { loadData() } else View.OnClickListener { })
        }
        snackbar?.show()
    }

    abstract fun loadData()

    override fun onPause() {
        super.onPause()
        // Only the latest snackbar is tracked, so an earlier one replaced by a new call is not
        // dismissed here.
        snackbar?.dismiss()
    }
}
