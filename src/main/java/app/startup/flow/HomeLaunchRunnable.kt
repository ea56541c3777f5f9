/*
 * Opens the home screen from the splash screen with the given notification count, slides it in
 * from the right and finishes the splash.
 */
package app.startup.flow

import android.content.Intent
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.HomeActivity
import com.app.dalvomex.R
import com.app.dalvomex.SplashScreenActivity

class HomeLaunchRunnable(
    private val activity: SplashScreenActivity,
    private val notiCount: Int
) : Runnable {
    override fun run() {
        val intent = Intent(DalvoMexApp.appContext(), HomeActivity::class.java)
        intent.putExtra("NOTI_COUNT", notiCount)
        activity.startActivity(intent)
        // Placed right after startActivity so the slide applies to this transition.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        activity.finish()
    }
}
