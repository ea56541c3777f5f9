/*
 * Lists substitute players with photo, position and name, and reports taps on a row to a listener.
 * setPlayers replaces the whole list and replacePlayer swaps one entry, and both rebind every row.
 * onBindViewHolder stores the bound player on its holder so the click handler can pass it back
 * with the image view and adapter position.
 */
package app.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.PlayerVO
import com.bumptech.glide.Glide

class SubstituteAdapter : RecyclerView.Adapter<SubstituteAdapter.SubstituteViewHolder>() {

    /**
     * setPlayers stores the caller's list itself, so later edits by the caller change what this
     * adapter reads.
     */
    private var substitutePlayerList: ArrayList<PlayerVO> = ArrayList()

    var listener: OnPlayerClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubstituteViewHolder {
        val v = LayoutInflater.from(DalvoMexApp.getContext()).inflate(R.layout.view_item_substitute, parent, false)
        // The listener must be set before the first row is created, or this throws. Each holder
        // keeps the listener it was built with, so changing the listener later reaches only
        // holders created afterwards.
        return SubstituteViewHolder(v, listener!!)
    }

    fun replacePlayer(playerVO: PlayerVO, position: Int) {
        // position must lie within 0 until the list size, or ArrayList throws
        // IndexOutOfBoundsException.
        substitutePlayerList[position] = playerVO
        notifyDataSetChanged()
    }

    fun setPlayers(playerList: ArrayList<PlayerVO>) {
        substitutePlayerList = playerList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SubstituteViewHolder, position: Int) {
        val currentPlayer = substitutePlayerList[position]
        holder.player = currentPlayer
        // A null playerImage shows the placeholder.
        val playerImage = currentPlayer.playerImage
        Glide.with(DalvoMexApp.getContext()).load(playerImage).placeholder(R.drawable.bg_circle_player_add).into(holder.profileImage)
        holder.positionText.text = currentPlayer.playerPosition
        holder.nameText.text = currentPlayer.playerName
        // Selected players get a flat color behind the photo in place of the circle drawable.
        if (currentPlayer.isSelectSubPlayerPosition) {
            holder.profileImage.setBackgroundColor(Color.rgb(100, 100, 50))
        } else {
            holder.profileImage.setBackgroundResource(R.drawable.bg_circle_player_add)
        }
    }

    override fun getItemCount(): Int {
        return substitutePlayerList.size
    }

    fun setOnItemClickListener(onItemClickPlayer: OnPlayerClickListener) {
        this.listener = onItemClickPlayer
    }

    class SubstituteViewHolder(itemview: View, private val onItemClickPlayer: OnPlayerClickListener) : RecyclerView.ViewHolder(itemview), View.OnClickListener {
        internal var player: PlayerVO? = null
        val profileImage: ImageView = itemview.findViewById(R.id.iv_profile)
        val positionText: TextView = itemview.findViewById(R.id.tv_position)
        val nameText: TextView = itemview.findViewById(R.id.tv_name)

        init {
            itemview.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // player is set on every bind, so it is non-null once the row is shown.
            // adapterPosition can be RecyclerView.NO_POSITION while the item is being removed.
            onItemClickPlayer.onPlayerClick(player = player!!, image = profileImage, position = adapterPosition)
        }

    }

    interface OnPlayerClickListener {
        fun onPlayerClick(player: PlayerVO, image: ImageView, position: Int)
    }

}
