package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.MatchDetailActivity

/**
 * The match screen's back arrow: closes the screen.
 */
class MatchDetailCloseListener(private val activity: MatchDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
