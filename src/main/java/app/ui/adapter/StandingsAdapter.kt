/*
 * Fills a league-table row for each `StandingData`: rank, team name, match counts, goal
 * difference, points and a team logo. The adapter only displays data; it has no click handling,
 * and callers set `standings` and refresh the adapter themselves.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.dalvomex.R
import com.app.dalvomex.data.response.StandingData

import app.databinding.ViewItemPreviewStandingBinding

import app.util.AppUtils

class StandingsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var standings = arrayListOf<StandingData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_preview_standing, parent, false)
        // The inflated `view_item_preview_standing` must contain the views `ViewItemPreviewStandingBinding`
        // expects, or `bind` throws.
        return StandingViewHolder(ViewItemPreviewStandingBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val standingHolder = (holder as StandingViewHolder)
        val standing = standings[position]

        // Shows the stored `rank` rather than the list position, so an item with rank 3 shows "3"
        // wherever it sits in the list.
        standingHolder.binding.tvTeamPosition.text = standing.rank.toString()
        standingHolder.binding.tvTeamName.text = standing.name
        standingHolder.binding.tvPlayMatch.text = standing.played_matches.toString()
        standingHolder.binding.tvWinMatch.text = standing.win_matches.toString()
        standingHolder.binding.tvDrawMatch.text = standing.draw_matches.toString()
        standingHolder.binding.tvLoseMatch.text = standing.lose_matches.toString()
        // Converted with `toString`, so a goal difference of -4 shows as "-4" with its sign.
        standingHolder.binding.tvGoalDiff.text = standing.goal_differences.toString()
        standingHolder.binding.tvPoints.text = standing.total_points.toString()
        // Unlike the favourites list, `logo` is passed as it stands, with no base URL prepended.
        AppUtils.buildImageRequest(standing.logo, 0).into(standingHolder.binding.ivTeamLogo)

    }

    override fun getItemCount(): Int = standings.size

    /**
     * Keeps only the binding, because no click or per-item state is needed for these rows.
     */
    class StandingViewHolder(val binding: ViewItemPreviewStandingBinding) : RecyclerView.ViewHolder(binding.root)
}
