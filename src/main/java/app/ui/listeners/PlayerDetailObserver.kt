/*
 * Finishes adding a player once player details arrive. With a pending player, it animates the
 * bottom sheet image onto the selected slot's image and hands the rest to
 * PlayerAddAnimationListener. Otherwise it fills the selected slot from the selected player and
 * updates the hot-player list.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import ui.animation.CircularRevealer
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.data.models.PlayerVO

class PlayerDetailObserver(private val activity: SelectPlayerNewActivity) : Observer<ArrayList<*>> {
    override fun onChanged(playersList: ArrayList<*>) {
        val existingPlayer = activity.pendingPlayer
        if (existingPlayer != null) {
            val playerImage = activity.binding.playerDetailBottomSheet.playerImage

            // Animate from the bottom sheet image to the selected position's image
            activity.selectedView?.let { view ->
                val revealer = CircularRevealer().apply {
                    setActivity(activity)
                    setSource(playerImage)
                    duration = 300
                    setTarget(view.playerImage)
                    animatorListener = PlayerAddAnimationListener(playerImage, existingPlayer, activity)
                }
                revealer.reveal()
            }
        } else if (activity.selectedPlayer != null) {
            val selectPlayerVO = PlayerVO().apply {
                // Each !! throws if the selected view, the selected player or the read field is
                // null.
                this.playerPosition = activity.selectedView?.realPosition!!
                this.playerNumber = activity.selectedPlayer?.playerNumber!!
                this.isSelectSubPlayerPosition = activity.selectedPlayer?.isSelectSubPlayerPosition!!
            }
            activity.selectedView?.setPlayer(selectPlayerVO)
            activity.hotPlayerAdapter.toggleSelection(activity.selectedPlayer!!)
            // Runs last, after selectedPlayer has been read for the adapter toggle.
            activity.clearSelection()
        }
    }
}
