/*
 * Replaces the splash screen with the update screen, slides it in from the right and finishes the
 * splash so back does not return to it.
 */
package app.startup.flow

import android.content.Intent
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.SplashScreenActivity
import com.app.dalvomex.activities.UpdateAvailableActivity

class UpdateScreenRunnable(
    private val activity: SplashScreenActivity
) : Runnable {
    override fun run() {
        activity.startActivity(Intent(DalvoMexApp.appContext(), UpdateAvailableActivity::class.java))
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        activity.finish()
    }
}
