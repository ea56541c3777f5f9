/*
 * Reacts to a formation choice response by saving the activity's formation index in SessionManager
 * and then opening SelectPlayerNewActivity. The response payload itself is never read. The
 * subtitle text on screen is passed on as the formation name, with a status extra that marks the
 * start as the initial player selection.
 */
package app.ui.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.SelectFormationActivity
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.data.response.ChooseFormationResponse
import ui.animation.SessionManager

class FormationSelectedObserver(private val activity: SelectFormationActivity) : Observer<ChooseFormationResponse> {
    override fun onChanged(response: ChooseFormationResponse) {
        SessionManager.saveFormationIndex(activity.formationIndex)

        val title = activity.binding.subtitleText.text.toString()
        // The intent is built from the application context but is started from the activity.
        val context = DalvoMexApp.getAppContext()
        val intent = Intent(context, SelectPlayerNewActivity::class.java)
        intent.putExtra("STATUS_SELECT_PLAYER", "initial_select_player")
        intent.putExtra("formation", title)
        activity.startActivity(intent)
    }
}
