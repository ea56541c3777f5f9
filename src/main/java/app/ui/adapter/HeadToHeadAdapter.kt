/*
 * Lists past meetings between two teams, with each row showing the date, both team names, both
 * goal counts and both logos. items is the only data source, and both getItemCount and
 * onBindViewHolder read it. Rows take no clicks. Callers replace items and must notify the adapter
 * themselves.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.HeadToHeadVO
import com.bumptech.glide.Glide

import app.databinding.ViewItemHeadToHeadBinding

import java.util.ArrayList

class HeadToHeadAdapter : RecyclerView.Adapter<HeadToHeadAdapter.HeadToHeadViewHolder>() {

    /**
     * Indexed directly by position, so it must not shrink without a notify call before the next
     * bind.
     */
    var items: ArrayList<HeadToHeadVO> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HeadToHeadViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvDate.text = item.match_date
        // Goal counts are numbers and are turned into text with toString.
        holder.binding.team1Goal.text = item.home_team_goal.toString()
        holder.binding.team2Goal.text = item.away_team_goal.toString()
        holder.binding.homeTeamName.text = item.home_team_name
        holder.binding.awayTeamName.text = item.away_team_name

        Glide.with(DalvoMexApp.applicationContext()).load(item.home_team_logo).placeholder(0).into(holder.binding.ivHomeTeamLogo)

        Glide.with(DalvoMexApp.applicationContext()).load(item.away_team_logo).placeholder(0).into(holder.binding.ivAwayTeamLogo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadToHeadViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.view_item_head_to_head, parent, false)
        val binding = ViewItemHeadToHeadBinding.bind(view)
        return HeadToHeadViewHolder(binding)
    }

    class HeadToHeadViewHolder(val binding: ViewItemHeadToHeadBinding) : RecyclerView.ViewHolder(binding.root)

}
