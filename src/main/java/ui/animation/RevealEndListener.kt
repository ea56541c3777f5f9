package ui.animation

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

/**
 * Ends a CircularRevealer's reveal: the overlay that flew from the source is taken away, the
 * source and the target show again, and the revealer's own listener is told.
 */
class RevealEndListener(
  private val revealer: CircularRevealer,
  private val scale: Float,
  private val radius: Float
) : Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator) {
    revealer.animatorListener?.onAnimationStart(animation)
  }

  override fun onAnimationEnd(animation: Animator) {
    revealer.overlayImage?.let { overlay ->
      (overlay.parent as? ViewGroup)?.removeView(overlay)
    }
    revealer.sourceView.visibility = View.VISIBLE
    revealer.targetView.visibility = View.VISIBLE
    revealer.animatorListener?.onAnimationEnd(animation)
  }

  override fun onAnimationCancel(animation: Animator) {
    revealer.animatorListener?.onAnimationCancel(animation)
  }

  override fun onAnimationRepeat(animation: Animator) {
    revealer.animatorListener?.onAnimationRepeat(animation)
  }
}
