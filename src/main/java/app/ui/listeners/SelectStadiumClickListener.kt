package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.SelectStadiumActivity

class SelectStadiumClickListener(
    private val activity: SelectStadiumActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // adapter must be non-null; d() runs before the next page is requested.
        activity.adapter!!.d()
        activity.loadNextPage()
    }
}
