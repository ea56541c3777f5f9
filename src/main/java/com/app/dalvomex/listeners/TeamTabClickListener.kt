package com.app.dalvomex.listeners

import android.view.View
import android.widget.TextView
import com.app.dalvomex.activities.SelectPlayerActivity

/** The team tab of the older squad builder: highlights the tab and shows the team list. */
class TeamTabClickListener(private val activity: SelectPlayerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.selectTab(view as TextView)
        activity.showTeamList()
    }
}
