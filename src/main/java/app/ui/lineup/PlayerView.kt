package app.ui.lineup

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.PlayerVO
import app.databinding.ViewPlayerFormationBinding
import com.bumptech.glide.Glide

/**
 * Built from code only; attrs is accepted but null is passed to the superclass.
 */
@SuppressLint("ViewConstructor")
open class PlayerView(
    ctx: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    val listener: PlayerSlotListener,
    player: PlayerVO,
    isPlaying11: Boolean,
    val realPosition: String
) : ConstraintLayout(ctx, null, defStyleAttr) {

    /**
     * Inflated without attaching, then added by hand. This property must stay declared before the
     * init block, which calls refresh and reads binding.
     */
    var binding  = LayoutInflater.from(ctx).inflate(R.layout.view_player_formation, this, false).also { this.addView(it) }.let {
        // Fails like a generated binding when a required child view is absent
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(it.resources.getResourceName(id)))
        val divider = it.findViewById<View>(R.id.bg_selectable) ?: missing(R.id.bg_selectable)
        val firstImage = it.findViewById<ImageView>(R.id.iv_captain) ?: missing(R.id.iv_captain)
        val secondImage = it.findViewById<ImageView>(R.id.iv_profile) ?: missing(R.id.iv_profile)
        val thirdImage = it.findViewById<ImageView>(R.id.iv_vicecaptain) ?: missing(R.id.iv_vicecaptain)
        val contentLayout = it.findViewById<LinearLayout>(R.id.ll_bottom) ?: missing(R.id.ll_bottom)
        val root = it as ConstraintLayout
        val titleText = it.findViewById<TextView>(R.id.tv_name) ?: missing(R.id.tv_name)
        val subtitleText = it.findViewById<TextView>(R.id.tv_position) ?: missing(R.id.tv_position)
        ViewPlayerFormationBinding(
            root,
            divider,
            firstImage,
            secondImage,
            thirdImage,
            contentLayout,
            root,
            titleText,
            subtitleText
        )
    }
    // region Player
    // PlayerVO shown by the view
    @JvmField
    var player: PlayerVO? = null
    // endregion
    // Init the view with player info
    init {
        // Assigned before refresh, which reads player for every field.
        this.player = player
        refresh()
    }

    // region Refresh the view from PlayerVO
    fun refresh() {
        binding.titleText.text = player?.playerName
        binding.subtitleText.text = player?.playerPosition
        // A null image shows the placeholder.
        val playerImage: String? = player?.playerImage
        Glide.with(DalvoMexApp.context).load(playerImage)
            .circleCrop()
            .placeholder(R.drawable.bg_circle_player_add)
            .into(binding.secondImage)

        // Flags a player placed in a slot of another position, e.g. a GK in a non-GK slot; a match
        // clears the background again.
        if (realPosition != player?.playerPosition){
            binding.contentLayout.background = ContextCompat.getDrawable(DalvoMexApp.context, R.drawable.bg_error_player)
        }else{
            binding.contentLayout.background = null
        }

        // The if-chain yields the badge to hide: captain hides vice, vice hides captain, and
        // neither hides both.
        if (player?.isCaptain == true) {
            binding.firstImage.visibility = VISIBLE
            binding.thirdImage
        } else if (player?.isViceCaptain == true) {
            binding.thirdImage.visibility = VISIBLE
            binding.firstImage
        } else {
            binding.firstImage.visibility = INVISIBLE
            binding.thirdImage
        }.visibility = INVISIBLE
        // Reattached on every refresh; the listener reads the slot's current player at tap time.
        binding.root.setOnClickListener(PlayerSlotClickListener(this))
    }
    // endregion

    // region Getter for player image
    val playerImage: View
        get() = binding.secondImage
    // endregion

    // region Setting Highlight or No Highlight of View
    /*
     * Setting Highlight or No Highlight of View
     */
    fun setBackgroundSelected(selected: Boolean) {
        val divider = binding.divider
        // Highlight is drawn on the bg_selectable view, not on this view's own background.
        if (selected) {
            divider.setBackgroundColor(
                ContextCompat.getColor(
                    DalvoMexApp.context,
                    R.color.navyBlue
                )
            )
        } else {
            divider.setBackgroundColor(
                ContextCompat.getColor(
                    DalvoMexApp.context,
                    R.color.color_transparent
                )
            )
        }
    }
    // endregion
    // region Getter Setter for Captain and Vice Captain and Refreshing the view according to them
    /*
     * Getter Setter for Captain and Vice Captain and Refreshing the view according to them
     */
    fun setCaptain(isCaptain: Boolean) {
        // Making a player captain clears vice-captain, so one player never holds both roles.
        player?.isCaptain = isCaptain
        if (isCaptain) {
            if (player?.isViceCaptain == true) {
                player?.isViceCaptain = false
            }
        }
        refresh()
    }

    fun setViceCaptain(viceCaptain: Boolean) {
        // Making a player vice-captain clears captain; clearing it leaves captain as it was.
        player?.isViceCaptain = viceCaptain
        if (viceCaptain) {
            if (player?.isViceCaptain == true) {
                player?.isCaptain = false
            }
        }
        refresh()
    }
    // endregion
    // region Getter Setter for PlayerVO and refreshing the view
    fun setPlayer(player: PlayerVO) {
        // Keeps the given object itself, so later setCaptain and setViceCaptain calls change the
        // caller's PlayerVO too.
        this.player = player
        refresh()
    }
    // endregion
    interface PlayerSlotListener {
        // region Interface listener to know if a player is selected
        fun onSubstituteSelected(player: PlayerVO?, slot: PlayerView)
        /**
         * Called on tap when the slot's player is not in substitute-position selection.
         */
        fun onPlayerSelected(player: PlayerVO?, slot: PlayerView)
        // endregion
    }

}
