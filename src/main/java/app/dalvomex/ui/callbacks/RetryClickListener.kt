/*
 * Turns a view click into a call to the fragment's loadData, so tapping retries loading.
 */
package app.dalvomex.ui.callbacks

import android.view.View

class RetryClickListener(private val fragment: SnackbarFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.loadData()
    }
}
