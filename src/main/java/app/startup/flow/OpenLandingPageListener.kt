package app.startup.flow

import android.content.Intent
import android.view.View
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.HomeActivity
import com.app.dalvomex.activities.DalvomexLPActivity

/**
 * Opens DalvomexLPActivity from the home screen, building the intent with the application
 * context.
 */
class OpenLandingPageListener(
    private val homeActivity: HomeActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(DalvoMexApp.appContext(), DalvomexLPActivity::class.java)
        homeActivity.startActivity(intent)
    }
}
