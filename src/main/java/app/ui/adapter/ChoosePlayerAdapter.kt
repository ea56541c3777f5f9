/*
 * Displays a list of PlayerVO either as grid cards or as linear cards, chosen by mode each time a
 * holder is created. onCreateViewHolder builds a PlayerGridHolder or a PlayerItemHolder, and
 * onBindViewHolder dispatches on that holder class. It copies the PlayerVO into the holder, so the
 * holder's click handler can pass it to the PlayerClickListener without indexing players again. A
 * tap anywhere on a grid card reports a selection, while a tap on a linear card's badge reports a
 * removal along with the position recorded at bind time. Images load through Glide with the
 * application context, and the favourite icon is tinted on every bind.
 */
package app.ui.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChoosePlayerItemBinding
import app.databinding.ViewItemChoosePlayerLinearBinding
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.PlayerVO
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class ChoosePlayerAdapter(
    private val listener: PlayerClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by index on every bind; replacing or editing it reaches the screen only after the
     * caller issues one of the adapter's notify calls.
     */
    var players: ArrayList<PlayerVO> = ArrayList()
    /**
     * Compared against VIEW_GRID (2) only when a holder is created, so a change affects new
     * holders, not ones already built; any other value gives the linear card.
     */
    var mode = VIEW_GRID

    companion object {
        const val VIEW_GRID = 2
    }

    interface PlayerClickListener {
        fun onPlayerSelected(player: PlayerVO)
        fun onPlayerRemoved(player: PlayerVO, position: Int)
    }

    override fun getItemCount(): Int = players.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlayerGridHolder -> {
                val player = players[position]
                holder.player = player
                // A null playerImage skips the Glide request entirely, leaving the ImageView as
                // the previous bind left it; teamLogo below is handled the same way.
                player.playerImage?.let { url ->
                    Glide.with(DalvoMexApp.getContext()).load(url).placeholder(0).into(holder.binding.playerImage)
                }
                player.teamLogo?.let { logo ->
                    Glide.with(DalvoMexApp.getContext()).load(logo).placeholder(0).into(holder.binding.teamLogo)
                }
                holder.binding.playerName.text = player.playerName
                // SRC_IN keeps the icon's own alpha shape and paints it solid fantasyGreen; the
                // tint is reapplied on each bind.
                holder.binding.favouriteIcon.setColorFilter(
                    ContextCompat.getColor(DalvoMexApp.getContext(), R.color.fantasyGreen),
                    PorterDuff.Mode.SRC_IN
                )
            }

            is PlayerItemHolder -> {
                val player = players[position]
                holder.player = player
                // Kept for onPlayerRemoved; it is the adapter position at this bind and is not
                // refreshed unless the row is bound again.
                holder.itemPosition = position

                player.playerImage?.let { url ->
                    Glide.with(DalvoMexApp.getContext()).load(url).placeholder(0).into(holder.binding.image)
                }
                player.teamLogo?.let { logo ->
                    Glide.with(DalvoMexApp.getContext()).load(logo).placeholder(0).into(holder.binding.icon)
                }
                holder.binding.label.text = player.playerName
                holder.binding.leftIcon.setColorFilter(
                    ContextCompat.getColor(DalvoMexApp.getContext(), R.color.fantasyGreen),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is never consulted, because getItemViewType is not overridden and every row
        // shares one type, so mode alone picks the layout.
        return if (mode == VIEW_GRID) {
            val binding = ChoosePlayerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PlayerGridHolder(binding, listener)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_choose_player_linear, parent, false)
            // The layout's root must be a CardView, or this cast throws ClassCastException before
            // any lookup runs.
            val cardView = view as CardView
            // Look up each view by hand; the first one missing is reported by its resource name
            var missingId = R.id.iv_favourite
            val favouriteIcon = view.findViewById<ImageView>(R.id.iv_favourite)
            if (favouriteIcon != null) {
                // Each successful lookup moves missingId to the next ID before searching for it,
                // so on a null result missingId names exactly the view not found: if iv_favourite
                // and iv_player exist but iv_remove does not, the exception reports iv_remove.
                missingId = R.id.iv_player
                val playerImage = view.findViewById<ShapeableImageView>(R.id.iv_player)
                if (playerImage != null) {
                    missingId = R.id.iv_remove
                    val removeIcon = view.findViewById<ImageView>(R.id.iv_remove)
                    if (removeIcon != null) {
                        missingId = R.id.iv_team_logo
                        val teamLogo = view.findViewById<ImageView>(R.id.iv_team_logo)
                        if (teamLogo != null) {
                            missingId = R.id.tv_playerName
                            val playerName = view.findViewById<TextView>(R.id.tv_playerName)
                            if (playerName != null) {
                                // The inflated view and cardView are the same object, passed once
                                // as the root and once as the card.
                                val binding = ViewItemChoosePlayerLinearBinding(
                                    view, cardView, favouriteIcon, playerImage, removeIcon, teamLogo, playerName
                                )
                                return PlayerItemHolder(binding, listener)
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName yields the
            // package:type/entry form, which goes into the exception text.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * The whole grid card is clickable, and player stays null until the first bind, so a tap
     * before that reports nothing.
     */
    class PlayerGridHolder(
        val binding: ChoosePlayerItemBinding,
        private val listener: PlayerClickListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        var player: PlayerVO? = null

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            player?.let { listener.onPlayerSelected(it) }
        }
    }

    class PlayerItemHolder(
        val binding: ViewItemChoosePlayerLinearBinding,
        private val listener: PlayerClickListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        var player: PlayerVO? = null
        var itemPosition: Int = 0

        init {
            // Only the badge gets the listener, so taps elsewhere on the linear card produce no
            // callback.
            binding.badge.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (view == binding.badge) {
                player?.let { listener.onPlayerRemoved(it, itemPosition) }
            }
        }
    }
}
