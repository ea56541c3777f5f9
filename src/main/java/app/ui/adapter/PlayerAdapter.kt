/*
 * Lists players as rows with a photo, a team logo, a name and a selection tint, and reports taps
 * to the caller's listener. Each holder remembers the player and position it was last bound to, so
 * a tap hands back that pair. The adapter owns the players list, and toggleSelection flips one
 * player's flag and redraws just that row.
 */
package app.ui.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChoosePlayerItemBinding
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.PlayerVO
import com.bumptech.glide.Glide

class PlayerAdapter(private val listener: OnPlayerClickListener) : RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this directly, so replacing or changing it needs a
     * matching notify call before rows update.
     */
    var players: ArrayList<PlayerVO> = ArrayList();

    override fun onBindViewHolder(
        holder: PlayerViewHolder,
        position: Int
    ) {
        val player = players[position];
        // Stored for the click handler, which reports this position rather than asking the holder
        // for its current adapter position.
        holder.boundPosition = position;
        holder.player = player;


        // A null image skips loading and shows the layout's own image, not what the recycled view
        // showed before.
        if (player.playerImage != null) {
            Glide.with(DalvoMexApp.getContext())
                    .load(player.playerImage!!).placeholder(0)
                    .into(holder.binding.playerImage)
        } else {
            // Clearing cancels any earlier Glide request on this recycled view, so a late image
            // cannot replace the default one.
            Glide.with(DalvoMexApp.getContext()).clear(holder.binding.playerImage)
            holder.binding.playerImage.setImageResource(R.drawable.de_manager_profile)
        }

        if (player.teamLogo != null) {
            Glide.with(DalvoMexApp.getContext())
                    .load(player.teamLogo!!).placeholder(0)
                    .into(holder.binding.teamLogo)
        } else {
            Glide.with(DalvoMexApp.getContext()).clear(holder.binding.teamLogo)
            holder.binding.teamLogo.setImageResource(R.drawable.team_logo_palceholder)
        }
        holder.binding.playerName.text = player.playerName;

        // Selected players get a green tint on the icon and others get gray; SRC_IN keeps the
        // icon's shape and replaces its colour.
        if(player.isSelected)
            holder.binding.favouriteIcon.setColorFilter(ContextCompat.getColor(DalvoMexApp.getContext(), R.color.fantasyGreen), PorterDuff.Mode.SRC_IN);
        else
            holder.binding.favouriteIcon.setColorFilter(ContextCompat.getColor(DalvoMexApp.getContext(), R.color.gray_500), PorterDuff.Mode.SRC_IN);

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlayerViewHolder {
        val binding = ChoosePlayerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        );

        return PlayerViewHolder(
                binding,
                listener
        );
    }

    override fun getItemCount(): Int {
        return players.size;
    }

    /**
     * Flips the flag on the shared model and redraws one row so the tint follows. It returns the
     * new state: a player that was unselected becomes selected, and true is returned.
     */
    fun toggleSelection(position: Int) : Boolean {
        players[position].isSelected = !players[position].isSelected;
        notifyItemRangeChanged(position, 1, null)

        return players[position].isSelected
    }

    class PlayerViewHolder(val binding: ChoosePlayerItemBinding, private val listener: OnPlayerClickListener)
        : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        var player: PlayerVO? =  null;
        var boundPosition: Int =  0;

        override fun onClick(v: View?) {
            player?.let { listener.onPlayerClick(it, boundPosition) }
        }

        init {
            binding.root.setOnClickListener(this)
        }
    }

    interface OnPlayerClickListener {
        fun onPlayerClick(player: PlayerVO, position: Int);
    }
}
