/*
 * Chains the splash animations. When the first animation ends, the logo starts rotating and the
 * caption starts a one-second bounce, and the end of that bounce starts the loading step.
 */
package app.startup.flow

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import com.app.dalvomex.R
import com.app.dalvomex.SplashScreenActivity

class RotateThenBounceListener(
    private val activity: SplashScreenActivity,
    private val rotateAnimation: RotateAnimation
) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        activity.splashScreenBinding.imageView.startAnimation(rotateAnimation)
        // The duration set here overrides whatever the bounce resource declares.
        val bounceAnimation = AnimationUtils.loadAnimation(activity, R.anim.bounce).apply {
            duration = 1000
        }
        activity.splashScreenBinding.captionText.startAnimation(bounceAnimation)
        // SplashLoadListener handles the next step when the bounce ends.
        bounceAnimation.setAnimationListener(SplashLoadListener(activity))
    }
}
