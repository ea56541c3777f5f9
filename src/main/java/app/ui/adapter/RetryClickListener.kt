/*
 * Turns a retry function into a click listener; the clicked view is ignored.
 */
package app.ui.adapter

import android.view.View

class RetryClickListener(private val retryAction: () -> Unit) : View.OnClickListener {

    override fun onClick(v: View?) {
        retryAction.invoke()
    }
}
