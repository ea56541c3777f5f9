/*
 * Decides where the splash screen goes after the update check. It pads the server and installed
 * version names with the activity's padVersion and compares them as strings. After half a second
 * it opens either the update screen or home.
 */
package app.startup.flow

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.app.dalvomex.SplashScreenActivity
import com.app.dalvomex.data.response.UpdateCheckResponse

class UpdateCheckObserver(
    private val activity: SplashScreenActivity
) : Observer<UpdateCheckResponse> {
    override fun onChanged(response: UpdateCheckResponse) {
        val serverVersion = response.apk_version
        val currentVersion = activity.versionName!!
        val serverPadded = activity.padVersion(serverVersion)
        val currentPadded = activity.padVersion(currentVersion)
        // This is a string comparison, so the order depends on padVersion making both strings line
        // up. A positive result means the server version sorts after the installed one.
        val versionCompare = serverPadded.compareTo(currentPadded)
        if (versionCompare > 0) {
            Handler(Looper.getMainLooper())
                .postDelayed(
                    UpdateScreenRunnable(activity),
                    500L
                )
        } else {
            // Equal or lower server versions go home, passing along the server's notification
            // count.
            Handler(Looper.getMainLooper()).postDelayed(
                HomeLaunchRunnable(activity, response.noti_count),
                500L
            )
        }
    }
}
