package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.EditTeamNewActivity

class SaveTeamClickListener2(
    private val activity: EditTeamNewActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The save tap only calls setupBottomSheet; nothing is saved here.
        activity.setupBottomSheet()
    }
}
