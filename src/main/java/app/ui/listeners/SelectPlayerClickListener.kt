package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.SelectPlayerActivity

/**
 * Click listener for selecting player from list.
 */
class SelectPlayerClickListener(
    private val activity: SelectPlayerActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.showTeamList()
        // The clicked view stays hidden after the team list opens, until other code shows it
        // again.
        v.visibility = View.GONE
    }
}
