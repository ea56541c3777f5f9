/*
 * Handles a click in MoreFragment by opening one of two screens, chosen by the stored login state.
 */
package app.dalvomex.ui.callbacks

import android.content.Intent
import android.view.View
import ui.animation.SessionManager
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.DalvoMexWebLoginActivity
import com.app.dalvomex.activities.DalvomexLPActivity
import com.app.dalvomex.fragments.MoreFragment

class MoreClickListener(private val fragment: MoreFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.startActivity(
            if (SessionManager.getLoginState() != DEFAULT_INDEX) {
                Intent(
                    DalvoMexApp.getAppContext(),
                    DalvomexLPActivity::class.java
                )
            } else {
                DalvoMexWebLoginActivity.createIntent(
                    "https://sports-portal.example/?app_status=mobile"
                )
            }
        )
    }

    companion object {
        /**
         * The login state value that selects the web login path in onClick.
         */
        const val DEFAULT_INDEX = 0
    }
}
