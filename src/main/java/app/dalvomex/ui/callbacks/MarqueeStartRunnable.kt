/*
 * Shows the breaking-news strip with a scrolling title when the shared title holder has text, and
 * hides the strip otherwise. The title is read from the Ref when run() executes, not when the
 * runnable is built, so later writes to the holder are picked up. Every view access goes through
 * the nullable binding, so a missing binding skips the UI work.
 */
package app.dalvomex.ui.callbacks

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.jvm.internal.Ref

class MarqueeStartRunnable(
    private val breakingTitle: Ref.ObjectRef<String?>,
    private val owner: NewsHomeFragment
) : java.lang.Runnable {
    override fun run() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the container.
        if (!TextUtils.isEmpty(breakingTitle.element)) {
            // Show the breaking news container
            val container = owner.binding?.breakingNewsContainer
            container?.visibility = View.VISIBLE
            
            val newsTextView = owner.binding?.breakingNewsText

            newsTextView?.run {
                // Selection is what lets a TextView with marquee ellipsizing scroll its text.
                isSelected = true
                // Slides the view's X from 1000 px to -500 px in absolute pixels, independent of
                // screen width.
                val marqueeAnimator = ObjectAnimator.ofFloat(
                    this,
                    View.X,
                    1000f, // Start position
                    -500f  // End position
                )
                marqueeAnimator.apply {
                    // repeatCount 5 means 6 plays in total, so at 5000 ms each the animation runs
                    // for 30 seconds.
                    repeatCount = 5
                    duration = 5000L
                    interpolator = LinearInterpolator()
                    addListener(MarqueeAnimatorListener())
                    start()
                }
            }

            // The text is assigned after the animation has started, in the same run, so the first
            // frame may still show the old text.
            owner.binding?.breakingNewsText?.apply {
                text = breakingTitle.element
            }
        } else {
            // Hide the breaking news container
            val container = owner.binding?.breakingNewsContainer
            container?.visibility = View.GONE
        }
    }
}
