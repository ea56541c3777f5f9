package app.dalvomex.ui.callbacks

import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import e.h.a.e_2

abstract class SnackbarFragment: d.n.b.m_2() {
    /**
     * Holds the last snackbar shown so B0 can act on it.
     */
    private var snackbar: Snackbar? = null
    var progressDialog: e_2? = null

    override fun p0(savedInstanceState: Bundle?) {
        super.p0(savedInstanceState)
        progressDialog = e_2(F()).apply {
            c(1)
            b("Please wait")
            a_3.setCancelable(true)
            a_3.setOnCancelListener(null)
            f = 2
            b = 0.5f
        }
    }

    /**
     * The snackbar is indefinite, so it stays until its action is tapped. "RETRY" calls loadData
     * again, and "DISMISS" has an empty listener because tapping the action already closes it.
     */
    fun showSnackbar(view: View, message: String, hasRetry: Boolean) {
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(if (hasRetry) "RETRY" else "DISMISS", if (hasRetry) View.OnClickListener { loadData() } else View.OnClickListener { })
        }
        snackbar?.l()
    }

    abstract fun loadData()

    override fun B0() {
        super.B0()
        snackbar?.b(3)
    }

    public companion object {
        public const val DEFAULT_VALUE: Int = 0
    }
}
