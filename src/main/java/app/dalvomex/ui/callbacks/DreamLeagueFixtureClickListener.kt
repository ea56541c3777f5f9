/*
 * Handles the fixtures click. A success status opens the fixtures-and-results screen, and any
 * other status shows the fragment's message instead.
 */
package app.dalvomex.ui.callbacks

import android.content.Intent
import android.view.View
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.FixtureAndResultActivity
import com.app.dalvomex.fragments.DreamLeagueFragment

class DreamLeagueFixtureClickListener(private val fragment: DreamLeagueFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.status == "success") {
            // This uses plain startActivity, so no result comes back to the fragment.
            fragment.startActivity(
                Intent(
                    DalvoMexApp.appContext(),
                    FixtureAndResultActivity::class.java
                )
            )
        } else {
            // With no callback attached, the click does nothing.
            fragment.callback?.showStatusMessage(fragment.message)
        }
    }
}
