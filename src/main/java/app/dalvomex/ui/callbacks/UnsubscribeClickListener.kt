/*
 * On tap, calls onDismiss on the MoreFragment's navigationListener, throwing if it is null.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import com.app.dalvomex.fragments.MoreFragment

class UnsubscribeClickListener(private val fragment: MoreFragment) : View.OnClickListener {
    override fun onClick(view:View) {
        fragment.navigationListener!!.onDismiss()
    }
}
