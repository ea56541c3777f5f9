/*
 * Handles the edit-team click. If the fragment's status is success, it opens the team editor
 * through the fragment's launcher. Any other status shows the fragment's stored message.
 */
package app.dalvomex.ui.callbacks

import android.content.Intent
import android.view.View
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.EditTeamNewActivity
import com.app.dalvomex.fragments.DreamLeagueFragment

class DreamLeagueEditTeamClickListener(private val fragment: DreamLeagueFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.status == "success") {
            // Going through the registered launcher sends the editor's result to that launcher's
            // callback, and null means no launch options.
            fragment.loginLauncher.launch(
                Intent(DalvoMexApp.appContext(), EditTeamNewActivity::class.java),
                null
            )
        } else {
            fragment.callback?.showStatusMessage(fragment.message)
        }
    }
}
