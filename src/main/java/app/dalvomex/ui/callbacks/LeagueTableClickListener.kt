/*
 * Opens the league table screen from a DreamLeagueFragment when the fragment's status is
 * "success". Otherwise it passes the fragment's message to its callback, and nothing happens if no
 * callback is set.
 */
package app.dalvomex.ui.callbacks

import android.content.Intent
import android.view.View
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.LeagueTableActivity
import com.app.dalvomex.fragments.DreamLeagueFragment

class LeagueTableClickListener(private val fragment: DreamLeagueFragment) : View.OnClickListener {
    override fun onClick(v: View) {

        fragment.apply {
            if (status == "success") {
                startActivity(Intent(DalvoMexApp.getAppContext(), LeagueTableActivity::class.java))

            } else {
                callback?.onText(message)
            }
        }
    }
}
