/*
 * Copies a source view into a bitmap and shows it in a circular image overlay placed over that
 * view in the activity's decor view. It then hides the source and animates the overlay's radius
 * and scale together. The builder setters store the views, the duration, the listener and the
 * activity, and each returns the same instance for chaining. setActivity and setSource must run
 * before reveal(), because activityRef and sourceView are lateinit. The overlay is created once
 * and reused on later reveals.
 */
package ui.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import com.mikhaellopez.circularimageview.CircularImageView
import java.lang.ref.WeakReference

class CircularRevealer {

  internal var overlayImage: CircularImageView? = null
  internal lateinit var targetView: View
  internal lateinit var sourceView: View
  /**
   * The sizes are read when setTarget/setSource run, so they are 0 if those views had not been
   * laid out yet.
   */
  private var targetWidth: Float = 0F
  private var targetHeight: Float = 0F
  private var sourceWidth: Float = 0F
  private var sourceHeight: Float = 0F
  /**
   * This value, in milliseconds, is applied to the whole AnimatorSet and not to each animator.
   */
  var duration: Int = 400

  /**
   * A weak reference, so the revealer does not keep the activity alive; if it has been cleared,
   * reveal() skips building the overlay.
   */
  private lateinit var activityRef: WeakReference<Activity>
  private lateinit var bitmap: Bitmap
  internal var animatorListener: Animator.AnimatorListener? = null

  fun setTarget(targetView: View): CircularRevealer {
    this.targetView = targetView
    this.targetWidth = targetView.width.toFloat()
    this.targetHeight = targetView.height.toFloat()

    return this
  }

  fun setSource(sourceView: View): CircularRevealer {
    this.sourceView = sourceView
    this.sourceWidth = sourceView.width.toFloat()
    this.sourceHeight = sourceView.height.toFloat()

    return this
  }

  /**
   * The Long is narrowed to Int, so values outside the Int range wrap.
   */
  fun setDuration(duration: Long): CircularRevealer {
    this.duration = duration.toInt()
    return this
  }

  fun setAnimatorListener(listener: Animator.AnimatorListener): CircularRevealer {
    this.animatorListener = listener
    return this
  }

  fun setActivity(activity: Activity): CircularRevealer {
    this.activityRef = WeakReference(activity)
    return this
  }

  fun reveal() {
    val context = activityRef.get()
    if (context != null) {
      val parent = context.window.decorView as ViewGroup
      // These come from the live view, not the stored sizes, and Bitmap.createBitmap throws if
      // either is 0.
      val width = sourceView.width
      val height = sourceView.height
      val drawable = BitmapDrawable()

      // Snapshot the source view into a bitmap shown by the overlay
      bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
      val canvas = Canvas(bitmap)
      drawable.bounds = Rect(0, 0, width, height)
      drawable.draw(canvas)
      sourceView.draw(canvas)

      if (overlayImage == null) {
        overlayImage = CircularImageView(activityRef.get()!!)
      }

      overlayImage!!.setImageBitmap(bitmap)
      overlayImage!!.borderWidth = 4f
      overlayImage!!.borderColor = Color.GREEN

      val params = IntArray(2)
      // Screen coordinates are used directly as the left and top margins inside the decor view.
      sourceView.getLocationOnScreen(params)

      // Place the overlay exactly over the source view
      val layout = FrameLayout.LayoutParams(sourceView.width, sourceView.height)
      layout.setMargins(params[0], params[1], 0, 0)

      // The overlay is added only when it is detached, because adding a view that already has a
      // parent throws; on reuse only its layout is updated.
      if (overlayImage!!.parent == null) {
        parent.addView(overlayImage, layout)
      } else {
        overlayImage!!.layoutParams = layout
      }
    }

    // The source is hidden so only the overlay is seen; nothing here makes it visible again.
    sourceView.visibility = View.INVISIBLE

    // Example: a 300x200 target gives 150, and an 80x60 source gives 80, so the radius keyframes
    // are 80, 157.5, 135, 150, overshooting before settling.
    val targetLargestSize = Math.max(targetWidth, targetHeight) / 2
    val sourceLargestSize = Math.max(sourceWidth, sourceHeight)

    val xCircular = ObjectAnimator.ofFloat(overlayImage, "drawableRadius",
        sourceLargestSize, targetLargestSize * 1.05f, targetLargestSize * 0.9f, targetLargestSize)

    xCircular.interpolator = AccelerateInterpolator()

    // With four evenly spaced keyframes, the scale holds at 1 for the first third, halves over the
    // middle third, then holds at 0.5.
    val yBigger = ObjectAnimator.ofFloat(overlayImage, View.SCALE_Y, 1f, 1f, 0.5f, 0.5f)
    val xBigger = ObjectAnimator.ofFloat(overlayImage, View.SCALE_X, 1f, 1f, 0.5f, 0.5f)
    val animatorSet = AnimatorSet()
    animatorSet.duration = duration.toLong()
    animatorSet.playTogether(xBigger, yBigger, xCircular)
    // The 0.5f passed here matches the final scale, and targetLargestSize matches the final
    // radius.
    animatorSet.addListener(RevealEndListener(this, 0.5f, targetLargestSize))

    animatorSet.start()
  }
}
