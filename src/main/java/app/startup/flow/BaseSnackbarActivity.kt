/*
 * Base activity that lets subclasses build a spinning progress HUD and keep one tracked snackbar
 * at a time. showSnackbar stores each snackbar it creates in the shared field, and onPause
 * dismisses whichever one that field holds. This keeps an indefinite snackbar from staying up once
 * the screen is paused.
 */
package app.startup.flow

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.kaopiz.kprogresshud.KProgressHUD

abstract class BaseSnackbarActivity : AppCompatActivity() {

    var snackbar: Snackbar? = null

    /**
     * Builds the HUD but does not show it, so the caller must call show. The user can cancel it.
     */
    fun createLoadingDialog(): KProgressHUD {
        return KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Please wait")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
    }

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        snackbar?.dismiss()
    }

    /**
     * Each call overwrites the field without dismissing the earlier snackbar, so onPause only
     * reaches the newest one.
     */
    fun showSnackbar(view: View, message: String, showRetry: Boolean) {
        // Indefinite: the snackbar stays on screen until it is dismissed or its action is tapped.
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        if (showRetry) {
            snackbar?.setAction("RETRY", DelegatingClickListener(this))
        } else {
            snackbar?.setAction("DISMISS", EmptyClickListener.INSTANCE)
        }
        snackbar?.show()
    }
}
