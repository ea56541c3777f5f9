/*
 * Shows a squad of players with name, photo, position, price and a mark on chosen ones, and lets
 * the user pick a player not yet chosen. A row click reaches the holder, which shows a toast for a
 * chosen player. Otherwise it passes the player, its image view and the adapter position to the
 * listener. toggleSelection and setPlayerSelected change isChoosen in players and redraw every
 * row. listener must be set before any row is created, and players must be non-null while rows
 * show.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.PlayerVO
import com.bumptech.glide.Glide

import java.util.ArrayList

class SquadPlayerAdapter : RecyclerView.Adapter<SquadPlayerAdapter.PlayerViewHolder>() {
    /**
     * onCreateViewHolder asserts this is non-null and hands it to every holder.
     */
    var listener: OnPlayerSelectListener? = null

    /**
     * Renames the generated setter so that on the JVM it does not clash with the explicit
     * setPlayers function, which takes the same parameter type.
     */
    @set:JvmName("assignPlayers")
    var players: ArrayList<PlayerVO>? = ArrayList()

    interface OnPlayerSelectListener {
        fun onPlayerSelected(player: PlayerVO, ivProfile: ImageView, layoutSelectIndex : Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val itemView =
            LayoutInflater.from(DalvoMexApp.applicationContext())
                .inflate(R.layout.view_item_players, parent, false)
        return PlayerViewHolder(itemView, listener!!)
    }

    class PlayerViewHolder(itemView: View, var onItemSelect: OnPlayerSelectListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Set on each bind. onClick asserts it is non-null, so a bind must happen before any
         * click.
         */
        var player: PlayerVO?=null
        var nameView: TextView
        var profileImage: ImageView
        var positionView: TextView
        var marketValueView: TextView
        var selectMark: ImageView
        override fun onClick(v: View?) {
            if (this.player!!.isChoosen){
                Toast.makeText(itemView.context, "This player is already picked! ", Toast.LENGTH_SHORT).show()
            }else{
                // adapterPosition is the row's current index in players, the same index that
                // setPlayerSelected takes.
                onItemSelect.onPlayerSelected(player!!, profileImage, adapterPosition)
            }

        }

        init {
            itemView.setOnClickListener(this)
            nameView = itemView.findViewById(R.id.tv_name)
            profileImage = itemView.findViewById(R.id.iv_profile)
            selectMark = itemView.findViewById(R.id.iv_select_mark)
            positionView = itemView.findViewById(R.id.tv_position)
            marketValueView = itemView.findViewById(R.id.tv_market_value)
        }
    }

    /**
     * Keeps the given list reference rather than a copy, then redraws every row.
     */
    fun setPlayers(playerList: ArrayList<PlayerVO>) {
        this.players = playerList
        notifyDataSetChanged()
    }

    fun toggleSelection(playerVO: PlayerVO) {
        if (players != null) {
            // Matches by apiPlayerId, so a different PlayerVO object for the same player still
            // finds its row.
            val findItem =
                players?.firstOrNull { it.apiPlayerId ==  playerVO.apiPlayerId}


            // If nothing matched, findItem is null and indexOf gives -1 because the list holds no
            // nulls, so the check below skips the change.
            val itemPosition = players?.indexOf(findItem)
            if (itemPosition != null && itemPosition >= 0) {
                // Flips the flag, so a chosen player becomes unchosen and the reverse.
                players!![itemPosition].isChoosen = !players!![itemPosition].isChoosen
                notifyDataSetChanged()
            }
        }
    }

    /**
     * position must be a valid index in players. selected sets the flag directly rather than toggling it.
     */
    fun setPlayerSelected(position: Int, selected: Boolean) {
        if (this.players != null) {
            this.players!![position].isChoosen = selected
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        val player = this.players!![position]
        holder.player = player
        holder.nameView.text = player.playerName
        // A null playerImage loads nothing.
        Glide.with(DalvoMexApp.applicationContext()).load(player.playerImage).placeholder(0).into(holder.profileImage)
        holder.positionView.text = player.playerPosition
        // The price is shown as a Double after "$", so a price of 5 shows as "$5.0".
        holder.marketValueView.text = "$" + player.playerPrice!!.toDouble()
        // Both branches set visibility because holders are recycled. Without GONE, a row would
        // keep the mark of a chosen player it showed before.
        if (player.isChoosen) {
            holder.selectMark.visibility = View.VISIBLE
        }else{
            holder.selectMark.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // Asserts that players is non-null, so a null list fails here rather than showing zero
        // rows.
        return players!!.size
    }
}
