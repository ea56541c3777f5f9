package app.ui.listeners

import android.animation.Animator
import android.view.View
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.data.models.PlayerVO
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Animation listener for player addition to lineup.
 * Clears selection after animation completes.
 */
class PlayerAddAnimationListener(
    private val animatedView: View,
    private val player: PlayerVO?,
    private val activity: SelectPlayerNewActivity,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        animatedView.visibility = View.VISIBLE
    }

    /**
     * The view is forced visible in every callback, so a cancelled or repeated animation never
     * leaves it hidden.
     */
    override fun onAnimationEnd(animation: Animator) {
        animatedView.visibility = View.VISIBLE

        // Show the player on the selected view
        player?.let {
            activity.selectedView?.let { selectedView ->
                selectedView.setPlayer(it)
            }
        }

        // Pass the player to the view model
        player?.let {
            activity.viewModel.addPlayer(it)
        }

        // Toggle the player's selection in the hot player list
        player?.let {
            activity.hotPlayerAdapter.toggleSelection(it)
        }

        // Skips only a non-null selected player whose id is 0. A null selection passes this check
        // and is then skipped by the let.
        if (!activity.selectedPlayer.hasZeroId()) {
            activity.selectedPlayer?.let {
                activity.hotPlayerAdapter.toggleSelection(it)
            }
        }

        // Clear selection after animation
        activity.clearSelection()
        activity.pendingPlayer = null

        // Collapse bottom sheet
        activity.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onAnimationCancel(animation: Animator) {
        animatedView.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animator) {
        animatedView.visibility = View.VISIBLE
    }
}

/**
 * True only for a non-null player with id 0. Null gives false.
 */
private fun PlayerVO?.hasZeroId(): Boolean {
    return this != null && this.id == 0
}
