/*
 * Stores the messaging token from a completed task in private preferences under user_token.
 */
package app.startup.flow

import android.content.Context
import android.util.Log
import com.app.dalvomex.SplashScreenActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FcmTokenListener(
    private val activity: SplashScreenActivity
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // A failed task writes nothing, so any token saved earlier stays in place.
        if (task.isSuccessful) {
            val token: String? = task.result
            if (token != null) {
                Log.d("SplashToken", "token received")
            }
            // Runs even when the token is null; only the log line depends on the token being
            // present.
            activity
                .getSharedPreferences("_", Context.MODE_PRIVATE)
                .edit()
                .putString("user_token", token)
                .apply()
        }
    }
}
