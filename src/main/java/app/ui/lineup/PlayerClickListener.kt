/*
 * Forwards a click to the owning LineUpPlayerView's listener with the player that view was created
 * for.
 */
package app.ui.lineup

import android.view.View
import com.app.dalvomex.data.models.LUPlayerVO

class PlayerClickListener(
    val playerView: LineUpPlayerView,
    val player: LUPlayerVO
): View.OnClickListener {
    override fun onClick(view: View?) {
        playerView.listener.onPlayerClick(player)
    }
}
