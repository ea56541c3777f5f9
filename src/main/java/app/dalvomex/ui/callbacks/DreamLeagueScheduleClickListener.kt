/*
 * Handles a tap on the dream league schedule view. If the fragment's status equals "success", it
 * opens ScheduleActivity through the fragment. Otherwise it hands the fragment's message to the
 * fragment's callback.
 */
package app.dalvomex.ui.callbacks

import android.content.Intent
import android.view.View
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.ScheduleActivity
import com.app.dalvomex.fragments.DreamLeagueFragment

class DreamLeagueScheduleClickListener(private val fragment: DreamLeagueFragment) : View.OnClickListener {
    
    override fun onClick(view: View) {
        if (fragment.status == "success") {
            fragment.startActivity(
                Intent(
                    DalvoMexApp.getAppContext(),
                    ScheduleActivity::class.java
                )
            )
        } else if (fragment.callback != null) {
            // A null callback means a tap outside the success case does nothing.
            fragment.callback!!.onText(fragment.message)
        }
    }
}
