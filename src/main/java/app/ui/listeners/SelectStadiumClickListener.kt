package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.SelectStadiumActivity

class SelectStadiumClickListener(
    private val activity: SelectStadiumActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // loadingDialog must be non-null; it shows before the choice is sent.
        activity.loadingDialog!!.show()
        activity.saveChosenStadium()
    }
}
