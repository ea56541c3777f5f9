/*
 * Runs around the caption bounce and, once it ends, keeps the caption visible and asks the
 * activity to fetch its config. It then gets the AuthViewModel from the activity's store and
 * observes its update-check and update-message data. The update-check observer sends the app
 * either to the update screen or home, and the message observer handles errors.
 */
package app.startup.flow

import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.ViewModelProvider
import app.dalvomex.viewmodel.AuthViewModel
import com.app.dalvomex.SplashScreenActivity

class SplashLoadListener(
    private val activity: SplashScreenActivity
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {
        activity.splashScreenBinding.captionText.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        activity.splashScreenBinding.captionText.visibility = View.VISIBLE
        activity.fetchConfig()
        val provider = ActivityFactoryProvider(activity)
        val storeProducer = ViewModelStoreProducer(activity)
        // Scoped to the activity's own store, so later lookups from the same activity return this
        // same instance.
        var authViewModel: AuthViewModel? =
            ViewModelProvider(storeProducer(), provider())[AuthViewModel::class.java]
        val owner = activity
        // Observers are bound to the activity's lifecycle and stop getting updates once it is
        // destroyed.
        authViewModel?.updateCheckLiveData?.observe(owner, UpdateCheckObserver(activity))
        if (authViewModel == null) {
            authViewModel = ViewModelProvider(storeProducer(), provider())[AuthViewModel::class.java]
        }
        authViewModel?.updateMessageLiveData?.observe(owner, SplashErrorObserver(activity))
    }
}
