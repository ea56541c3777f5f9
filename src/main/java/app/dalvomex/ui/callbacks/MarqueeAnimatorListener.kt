package app.dalvomex.ui.callbacks

import android.animation.AnimatorListenerAdapter

/**
 * The breaking-news marquee's animator listener: the marquee needs nothing at its start, repeats
 * or end (HideLayoutRunnable hides the container later), so every callback is left as is.
 */
class MarqueeAnimatorListener : AnimatorListenerAdapter()
