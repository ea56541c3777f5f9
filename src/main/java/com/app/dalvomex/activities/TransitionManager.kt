package com.app.dalvomex.activities

/**
 * Readies a screen's exit before ActivityCompat.finishAfterTransition plays it. The screens that
 * call it share no elements with the screen below, so there is nothing to set up.
 */
object TransitionManager {
    fun prepareExit() {}
}
