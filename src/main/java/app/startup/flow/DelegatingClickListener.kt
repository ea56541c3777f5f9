/*
 * Forwards every click to the owner's initViews, whichever view was clicked.
 */
package app.startup.flow

import android.view.View

class DelegatingClickListener(
    private val owner: BaseSnackbarActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.initViews()
    }
}
