/*
 * Stand-in for the KProgressHUD library (not served here): a small working progress dialog with
 * its label, with only the members that the app calls.
 */
package com.kaopiz.kprogresshud

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Builds a plain dialog holding a spinner and the stored label when show() runs; setStyle and
 * setAnimationSpeed ignore their arguments in this stub, unlike KProgressHUD, which applies them
 * to its indicator.
 */
class KProgressHUD(private val context: Context) {
    enum class Style { SPIN_INDETERMINATE }

    private var label: String? = null
    private var cancellable = false
    private var dimAmount = 0f
    private var dialog: Dialog? = null

    fun setStyle(style: Style): KProgressHUD = this

    fun setLabel(label: String?): KProgressHUD {
        this.label = label
        return this
    }

    fun setCancellable(cancellable: Boolean): KProgressHUD {
        this.cancellable = cancellable
        return this
    }

    fun setAnimationSpeed(scale: Int): KProgressHUD = this

    fun setDimAmount(dimAmount: Float): KProgressHUD {
        this.dimAmount = dimAmount
        return this
    }

    val isShowing: Boolean get() = dialog?.isShowing == true

    fun show(): KProgressHUD {
        if (!isShowing) {
            val box = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(48, 48, 48, 48)
                addView(ProgressBar(context))
                label?.let { text -> addView(TextView(context).apply { this.text = text }) }
            }
            dialog = Dialog(context).apply {
                setContentView(box)
                setCancelable(cancellable)
                window?.setDimAmount(dimAmount)
                show()
            }
        }
        return this
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    companion object {
        @JvmStatic
        fun create(context: Context): KProgressHUD = KProgressHUD(context)
    }
}
