package app.startup.flow

import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar

abstract class BaseSnackbarActivity : d.b.c.k_2() {

    /**
     * Holds only the latest snackbar; each showSnackbar call replaces it.
     */
    var snackbar: Snackbar? = null

    fun createLoadingDialog(): e.h.a.e_2 {
        val dialog = e.h.a.e_2(this)
        dialog.c(1)
        dialog.b("Please wait")
        dialog.a_3.setCancelable(true)
        dialog.a_3.setOnCancelListener(null)
        dialog.f = 2
        dialog.b = 0.5f
        return dialog
    }

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        snackbar?.b(3)
    }

    fun showSnackbar(view: View, message: String, showRetry: Boolean) {
        // -2 keeps the snackbar on screen until it is dismissed or its action is tapped.
        snackbar = Snackbar.make(view, message, -2)
        // Retry goes to this activity; the other branch offers a dismiss action that does nothing
        // more.
        if (showRetry) {
            snackbar?.setAction("RETRY", DelegatingClickListener(this))
        } else {
            snackbar?.setAction("DISMISS", EmptyClickListener.instance)
        }
        snackbar?.l()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
