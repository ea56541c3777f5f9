/*
 * Lists teams from a TeamVO list, showing each team's name and logo, and passes the tapped team's
 * teamId to the click listener. Both teams and listener are set from outside after construction.
 * The listener must be non-null before the first row is created, because onCreateViewHolder
 * unwraps it with !!. teams must stay non-null while the list is shown, because getItemCount and
 * onBindViewHolder unwrap it too.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.TeamVO
import com.bumptech.glide.Glide

class SquadTeamAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var teams: List<TeamVO>? = ArrayList()
   var listener: OnTeamClickListener? = null
    
    override fun getItemCount(): Int  = teams!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(DalvoMexApp.getContext())
            .inflate(R.layout.view_item_teams,parent, false)
        return TeamViewHolder(view, listener!!)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TeamViewHolder).bindTo (
            team = teams!![position]
        )
    }



    class TeamViewHolder(
        itemView: View,
        onTeamItemClick: OnTeamClickListener
    ): RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private var listener: OnTeamClickListener? = onTeamItemClick
        private var nameView: TextView? = itemView.findViewById(R.id.tv_team_name)
        private var logoView: ImageView? = itemView.findViewById(R.id.iv_team_logo)
        /**
         * Set by bindTo, and onClick unwraps it, so a click only works on a row that has been
         * bound.
         */
        var team: TeamVO? = null

        init {

            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            listener!!.onTeamClick(team!!.teamId)
        }

        /**
         * Data binding
         */

        fun bindTo(team: TeamVO) {
            this.team = team

            nameView!!.setText(team.teamName)
            // Glide is given the application context rather than the row's, so the request follows
            // the app's lifetime instead of a screen's.
            Glide.with(DalvoMexApp.getContext()).load(team.logo).placeholder(0).into(logoView!!)
        }
    }

    interface OnTeamClickListener{
        fun onTeamClick(teamId: Int)
    }
}
