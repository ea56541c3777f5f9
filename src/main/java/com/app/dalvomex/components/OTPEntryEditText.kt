package com.app.dalvomex.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.ui.lineup.OtpClickListener

/**
 * The one-time code's field. A tap moves the cursor to the end of the code (OtpClickListener)
 * before the click listener set on it, kept in listener, is told.
 */
class OTPEntryEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    var listener: OnClickListener? = null

    init {
        super.setOnClickListener(OtpClickListener(this))
    }

    override fun setOnClickListener(l: OnClickListener?) {
        listener = l
    }
}
