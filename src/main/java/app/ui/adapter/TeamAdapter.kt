/*
 * Lists teams with logo and name and tints a favourite icon by each team's isSelected flag.
 * onBindViewHolder gives each holder its team and position, and the holder passes both to the
 * listener on a tap. toggleSelection flips the flag and redraws only that row, so a listener can
 * call it with the position it receives.
 */
package app.ui.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TeamItemBinding
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.TeamVO
import com.bumptech.glide.Glide

class TeamAdapter(private val listener: OnTeamClickListener) : RecyclerView.Adapter<TeamAdapter.TeamViewHolder>() {

    /**
     * Nothing here notifies on replacement, so a caller that swaps this list must tell the
     * RecyclerView itself.
     */
    var teams: ArrayList<TeamVO> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val itemBinding = TeamItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeamViewHolder(itemBinding, listener)
    }

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        val currentTeam = teams[position]
        holder.team = currentTeam
        // A click reports the position from the last bind, not a live adapter position.
        holder.itemPosition = position
        val teamImage = currentTeam.logo
        Glide.with(DalvoMexApp.getContext()).load(teamImage).placeholder(0).into(holder.itemBinding.teamLogo)
        holder.itemBinding.teamName.text = currentTeam.teamName

        val isSelected = teams[position].isSelected
        if (isSelected) {
            // SRC_IN replaces the icon's color with the tint while keeping its shape: green when
            // selected, gray otherwise.
            holder.itemBinding.favouriteIcon.setColorFilter(
                ContextCompat.getColor(
                    DalvoMexApp.getContext(),
                    R.color.fantasyGreen
                ), PorterDuff.Mode.SRC_IN)
        } else {
            holder.itemBinding.favouriteIcon.setColorFilter(
                ContextCompat.getColor(
                    DalvoMexApp.getContext(),
                    R.color.gray_500
                ), PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * Returns the new state. For example, a team at false becomes true and true is returned, and
     * only that row is rebound.
     */
    fun toggleSelection(position: Int): Boolean {
        teams[position].isSelected = !teams[position].isSelected
        notifyItemChanged(position)
        return teams[position].isSelected
    }

    override fun getItemCount(): Int {
        return teams.size
    }

    class TeamViewHolder(val itemBinding: TeamItemBinding, private val listener: OnTeamClickListener) : RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {
        var team: TeamVO? = null
        var itemPosition: Int = 0

        init {
            itemBinding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // A tap before the first bind, while team is still null, does nothing.
            team?.let { listener.onTeamClick(team = it, position = itemPosition) }
        }

    }

    interface OnTeamClickListener {
        fun onTeamClick(team: TeamVO, position: Int)
    }

}
