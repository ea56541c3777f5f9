/*
 * Routes a slot click to onSubstituteSelected when the slot's player is flagged for substitute
 * position selection; otherwise, including when the player is null, it goes to onPlayerSelected.
 */
package app.ui.lineup

import android.view.View

class PlayerSlotClickListener(
    val slot: PlayerView
): View.OnClickListener {
    override fun onClick(view: View?) {
        if (slot.player?.isSelectSubPlayerPosition == true) {
            slot.listener.onSubstituteSelected(slot.player, slot)
        } else {
            slot.listener.onPlayerSelected(slot.player, slot)
        }
    }
}
