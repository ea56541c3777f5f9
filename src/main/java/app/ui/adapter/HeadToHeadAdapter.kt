package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.HeadToHeadVO

import app.databinding.ViewItemHeadToHeadBinding

import java.util.ArrayList

/**
 * This adapter only displays rows. It sets no click handling.
 */
class HeadToHeadAdapter : RecyclerView.Adapter<HeadToHeadAdapter.HeadToHeadViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller has to refresh it.
     */
    var items: List<HeadToHeadVO> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: HeadToHeadViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvDate.text = item.match_date
        // Goal counts go through toString, so 3 displays as "3".
        holder.binding.team1Goal.text = item.home_team_goal.toString()
        holder.binding.team2Goal.text = item.away_team_goal.toString()
        holder.binding.homeTeamName.text = item.home_team_name
        holder.binding.awayTeamName.text = item.away_team_name

        e.d.a.b.e(DalvoMexApp.applicationContext()).l(item.home_team_logo).k(0).C(holder.binding.ivHomeTeamLogo)

        e.d.a.b.e(DalvoMexApp.applicationContext()).l(item.away_team_logo).k(0).C(holder.binding.ivAwayTeamLogo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadToHeadViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.view_item_head_to_head, parent, false)
        val binding = ViewItemHeadToHeadBinding.bind(view)
        return HeadToHeadViewHolder(binding)
    }

    class HeadToHeadViewHolder(val binding: ViewItemHeadToHeadBinding) : RecyclerView.ViewHolder(binding.root)

}
