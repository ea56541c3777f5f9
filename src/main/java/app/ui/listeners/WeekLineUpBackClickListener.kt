/*
 * Finishes the week line-up detail activity when the back control is tapped.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.WeekLineUpDetailActivity

class WeekLineUpBackClickListener(private val activity: WeekLineUpDetailActivity) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        activity.finish()
    }
}
