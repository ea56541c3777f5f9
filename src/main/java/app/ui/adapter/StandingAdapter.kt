/*
 * Renders a league standings table with one row per StandingVO: rank, name, match counts, goals,
 * points and logo. onCreateViewHolder looks up each row's views by id and wraps them into a
 * ViewItemLeagueStandingBinding by hand. onBindViewHolder passes the row's data and both team ids
 * down to the holder. selectedTeamId and secondaryTeamId decide which rows get a grey background.
 * Changes to them or to items affect only rows bound afterwards, since the adapter sends no change
 * notification itself.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewItemLeagueStandingBinding
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.response.StandingVO
import com.bumptech.glide.Glide

class StandingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both ids default to 0, so with neither set, only a row whose api_team_id is 0 gets
     * highlighted.
     */
    var selectedTeamId: Int = 0
    var items: ArrayList<StandingVO> = ArrayList()
    var secondaryTeamId: Int = 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_league_standing, parent, false)
        // Fails with the id of the first view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // missingView returns Nothing, so each elvis below yields a non-null view that the binding
        // can take directly. The exception names the missing view's resource entry, such as
        // tv_draw_match, rather than a bare number.
        val ivTeamLogo = view.findViewById<ImageView>(R.id.iv_team_logo) ?: missingView(R.id.iv_team_logo)
        val drawMatch = view.findViewById<TextView>(R.id.tv_draw_match) ?: missingView(R.id.tv_draw_match)
        val goalConceded = view.findViewById<TextView>(R.id.tv_goal_conceded) ?: missingView(R.id.tv_goal_conceded)
        val goalDiff = view.findViewById<TextView>(R.id.tv_goal_diff) ?: missingView(R.id.tv_goal_diff)
        val goalScore = view.findViewById<TextView>(R.id.tv_goal_score) ?: missingView(R.id.tv_goal_score)
        val loseMatch = view.findViewById<TextView>(R.id.tv_lose_match) ?: missingView(R.id.tv_lose_match)
        val playMatch = view.findViewById<TextView>(R.id.tv_play_match) ?: missingView(R.id.tv_play_match)
        val points = view.findViewById<TextView>(R.id.tv_points) ?: missingView(R.id.tv_points)
        val teamName = view.findViewById<TextView>(R.id.tv_teamName) ?: missingView(R.id.tv_teamName)
        val teamPosition = view.findViewById<TextView>(R.id.tv_team_position) ?: missingView(R.id.tv_team_position)
        val winMatch = view.findViewById<TextView>(R.id.tv_win_match) ?: missingView(R.id.tv_win_match)
        // The layout root must be a LinearLayout or this cast throws. The arguments follow the
        // binding constructor's order, and ten of them are TextViews, so swapping two would still
        // compile but show values in the wrong columns.
        val binding = ViewItemLeagueStandingBinding(
            view as LinearLayout, ivTeamLogo, drawMatch, goalConceded, goalDiff,
            goalScore, loseMatch, playMatch, points, teamName, teamPosition, winMatch
        )
        return StandingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StandingViewHolder).bindTo(
            standing = items[position],
            bgSelectedTeam = selectedTeamId,
            bgSecondaryTeamId = secondaryTeamId
        )
    }

    class StandingViewHolder(val binding: ViewItemLeagueStandingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTo(standing: StandingVO, bgSelectedTeam: Int, bgSecondaryTeamId: Int) {
            binding.apply {
                // Both branches set the background because holders are recycled; without the else,
                // a row reused for another team would keep an earlier row's highlight.
                if (standing.api_team_id == bgSelectedTeam || standing.api_team_id == bgSecondaryTeamId){
                    binding.root.setBackgroundColor(ContextCompat.getColor(DalvoMexApp.getContext(),R.color.gray_500))
                }else{
                    binding.root.background = null
                }
                // Numbers go through toString so setText receives a CharSequence. An Int would be
                // read by TextView as a string resource id.
                binding.teamPosition.text = standing.rank.toString()
                binding.teamName.text = standing.name
                binding.playMatch.text = standing.played_matches.toString()
                binding.winMatch.text = standing.win_matches.toString()
                binding.drawMatch.text = standing.draw_matches.toString()
                binding.loseMatch.text = standing.lose_matches.toString()
                binding.goalScore.text = standing.scored_goals.toString()
                binding.goalConceded.text = standing.conceded_goals.toString()
                binding.goalDiff.text = standing.goal_differences.toString()
                binding.points.text = standing.total_points.toString()
                Glide.with(DalvoMexApp.getContext()).load(standing.logo).placeholder(0).into(binding.ivTeamLogo)
            }
        }
    }
}
