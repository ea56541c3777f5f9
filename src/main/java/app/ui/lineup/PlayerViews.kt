/*
 * Builds CustomPlayerView instances for a PlayerVO from the shared layout_playerview layout. Both
 * builders size the view for a LinearLayout row and load the player's photo through Glide, cropped
 * to a circle with a placeholder. They also store the PlayerVO on the view and fill in the name
 * and position text. The captain variant also sets a captain or vice-captain image.
 */
package app.ui.lineup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.components.CustomPlayerView
import com.app.dalvomex.data.models.PlayerVO
import com.bumptech.glide.Glide

object PlayerViews {

    @JvmStatic
    fun inflatePlayerView(context : Context, playerVO: PlayerVO) : CustomPlayerView {
        // The view is inflated without a parent, so its layout params are set here, and the cast
        // expects the layout root to be a CustomPlayerView.
        val view = View.inflate(context, R.layout.layout_playerview, null) as CustomPlayerView
        // Goalkeepers get a fixed width of 180 pixels and no weight. Every other position gets 120
        // pixels with weight 1, so in a horizontal LinearLayout those views share the leftover
        // space equally.
        view.layoutParams = if(playerVO.playerPosition=="GK"){
            LinearLayout.LayoutParams(180, ViewGroup.LayoutParams.WRAP_CONTENT)
        }else{
            LinearLayout.LayoutParams(120, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        val name: TextView = view.findViewById(R.id.tv_name)
        val position: TextView = view.findViewById(R.id.tv_position)
        val imgProfile: ImageView = view.findViewById(R.id.iv_profile)

        // Load player image
        // A null playerImage shows the placeholder.
        val playerImage: String? = playerVO.playerImage
        Glide.with(DalvoMexApp.context).load(playerImage).circleCrop().placeholder(R.drawable.bg_circle_player_add).into(imgProfile)

        // Show name and position
        view.playerInfo = playerVO
        name.text = playerVO.playerName
        position.text = playerVO.playerPosition
        return view
    }

    /**
     * Same setup as inflatePlayerView, plus a badge on iv_captain.
     */
    @JvmStatic
    fun inflateCaptainPlayerView(context: Context, playerVO: PlayerVO): CustomPlayerView {
        val view = View.inflate(context, R.layout.layout_playerview, null) as CustomPlayerView
        view.layoutParams = if (playerVO.playerPosition == "GK") {
            LinearLayout.LayoutParams(180, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            LinearLayout.LayoutParams(120, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        val name: TextView = view.findViewById(R.id.tv_name)
        val position: TextView = view.findViewById(R.id.tv_position)
        val imgProfile: ImageView = view.findViewById(R.id.iv_profile)
        val imgCaptain: ImageView = view.findViewById(R.id.iv_captain)

        // Load player image
        val playerImage: String? = playerVO.playerImage
        Glide.with(DalvoMexApp.context)
            .load(playerImage)
            .circleCrop()
            .placeholder(R.drawable.bg_circle_player_add)
            .into(imgProfile)

        // Show name and position
        view.playerInfo = playerVO
        name.text = playerVO.playerName
        position.text = playerVO.playerPosition

        // The two flags are checked in turn, so when both are set the vice-captain image wins.
        // When neither is set, iv_captain keeps whatever image the layout defines.
        if (playerVO.isCaptain) {
            imgCaptain.setImageResource(R.drawable.captain_logo)
        }
        if (playerVO.isViceCaptain){
            imgCaptain.setImageResource(R.drawable.vice_captain)
        }
        return view
    }
}
