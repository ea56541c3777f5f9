/*
 * Forwards each click to the activity's validateAndSaveLineUp, with no checks of its own.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.SelectPlayerActivity

class SelectPlayerActionListener(private val activity: SelectPlayerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.validateAndSaveLineUp()
    }
}
