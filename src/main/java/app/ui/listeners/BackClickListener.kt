/*
 * Closes the player selection screen when the attached view is clicked, by finishing the activity.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.SelectPlayerActivity

class BackClickListener(
    private val activity: SelectPlayerActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
