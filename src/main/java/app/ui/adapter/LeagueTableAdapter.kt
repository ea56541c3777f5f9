/*
 * Renders a league table in a RecyclerView, one row per leagueTables entry showing rank, logo,
 * team name, played weeks and points, with the slot at position 10 switched to a separate infinity
 * layout. getItemViewType picks the layout, onCreateViewHolder inflates it and hands the click
 * listener to each row holder, and onBindViewHolder fills rows from the list by position. The row
 * whose manager id equals SessionManager.managerId is tinted, and a row click passes that row's
 * manager id to teamClickListener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ui.animation.SessionManager
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.response.LeagueTableResponse
import com.bumptech.glide.Glide

class LeagueTableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val infinityViewType = 2
    /**
     * onBindViewHolder reads this list by position and getItemCount sizes the adapter from it, so
     * it must be non-null; assigning a new list does not notify the RecyclerView by itself.
     */
    var leagueTables: List<LeagueTableResponse.LeagueTableObj>? = ArrayList()
    var teamClickListener: OnTeamClickListener? = null

    override fun getItemViewType(position: Int): Int {
        // Position 10 shows the infinity item, every other position a league table row
        return when (position) {
            // Position 10 exists only when the list has at least 11 entries; that slot then gets
            // the infinity layout and none of its fields are bound.
            10 -> infinityViewType
            else -> 0
        }
    }

    interface OnTeamClickListener {
        fun onTeamClick(managerId: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(DalvoMexApp.getContext())
                .inflate(R.layout.view_item_league_table, parent, false)
            // Each row holder keeps the listener that is set at creation time, so the listener
            // must be assigned before views are created; a null listener throws here.
            LeagueTableHolder(view, teamClickListener!!)
        } else {
            val view = LayoutInflater.from(DalvoMexApp.getContext())
                .inflate(R.layout.infinity_view_item, parent, false)
            InfinityViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeagueTableHolder) {
            val item = leagueTables!![position]
            holder.managerId = item.managerId
            // Both branches are needed because holders are recycled: if the background were not
            // cleared, a reused row would keep the highlight.
            if (item.managerId == SessionManager.managerId) {
                holder.itemLayout!!.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.selected_team_position
                    )
                )
            } else {
                holder.itemLayout!!.background = null
            }
            holder.rankView!!.text = String.format("%d", item.rankId)

            // teamLogo is appended directly to the fixed prefix, with no separator added between
            // them.
            val url = "https://sports.example/storage" + item.teamLogo

            holder.logoView?.let {
                Glide.with(DalvoMexApp.getContext()).load(url).placeholder(0).into(it)
            }
            holder.teamNameView!!.text = item.teamName
            holder.playedWeekView!!.text = String.format("%d", item.playedWeek)
            holder.pointsView!!.text = String.format("%d", item.totalScore)
        }
    }

    override fun getItemCount(): Int {
        return leagueTables!!.size
    }

    /**
     * Holder for a league table row; a click reports the row's manager id
     */
    class LeagueTableHolder(
        itemView: View,
        private val teamClickListener: OnTeamClickListener
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Set on each bind so that a click reports the row currently shown, not the row the holder
         * was first created for.
         */
        var managerId: Int = 0
        var rankView: TextView?
        var itemLayout: LinearLayout?
        var logoView: ImageView?
        var teamNameView: TextView?
        var playedWeekView: TextView?
        var pointsView: TextView?

        override fun onClick(v: View) {
            teamClickListener.onTeamClick(managerId)
        }

        init {
            itemView.setOnClickListener(this)
            rankView = itemView.findViewById(R.id.tv_rank)
            itemLayout = itemView.findViewById(R.id.rl_item_layout)
            logoView = itemView.findViewById(R.id.iv_team_logo)
            teamNameView = itemView.findViewById(R.id.tv_team_name)
            playedWeekView = itemView.findViewById(R.id.tv_playedWeek)
            pointsView = itemView.findViewById(R.id.tv_points)
        }
    }

    /**
     * Holder for the infinity view item
     */
    class InfinityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
