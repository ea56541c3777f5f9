/*
 * Fills the fixture statistics screen from each fixture detail response. It hides the progress bar
 * and stores the statistics and both lineup colours on the fragment. It then either shows the
 * no-data view, or renders possession text, coloured and sized possession bars, shot counts and
 * the full statistics list through the fragment's adapter. Statistics entry 0 is read as home and
 * entry 1 as away, in the same order as the lineups.
 */
package app.dalvomex.ui.callbacks

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dalvomex.R
import com.app.dalvomex.data.response.FixtureDetailResponse

public class FixtureDetailObserver(private val fragment: FixtureStatsFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        // Any value that is not a FixtureDetailResponse throws here.
        val fixtureDetails = value as FixtureDetailResponse
        binding.progressBar.isVisible = false
        fragment.statistics = fixtureDetails.data?.statistics
        // Lineup 0 is taken as home and 1 as away. A lineup that is not there leaves its colour
        // null.
        fragment.homeColor = fixtureDetails.data?.lineups?.getOrNull(0)?.team?.colors?.player?.primary
        fragment.awayColor = fixtureDetails.data?.lineups?.getOrNull(1)?.team?.colors?.player?.primary
        // Missing statistics, or those of only one team, show the no-data view instead of the
        // container.
        if (fragment.statistics.isNullOrEmpty() || fragment.statistics!!.size < 2) {
            binding.noDataState.root.isVisible = true
            binding.container.isVisible = IS_NOT_VISIBLE
        } else {
            val team1Statistics = fragment.statistics?.get(0)?.statistics
            // Maps each statistic type name to its value; if a type name repeats, the last entry
            // wins.
            val team1Map = team1Statistics?.associate { it.type to it.value }
            val team2Statistics = fragment.statistics?.get(1)?.statistics
            val team2Map = team2Statistics?.associate { it.type to it.value }
            // A missing key gives the text "null", since toString is called on the nullable lookup
            // result.
            binding.homePossession.text = (team1Map?.get("Ball Possession")).toString()
            binding.awayPossession.text = (team2Map?.get("Ball Possession")).toString()

            // These casts require the four backgrounds to be GradientDrawables, otherwise they
            // throw.
            val homeBackground = binding.homePossession.background as GradientDrawable
            val awayBackground = binding.awayPossession.background as GradientDrawable
            val track1Background = binding.homeTrack.background as GradientDrawable
            val track2Background = binding.awayTrack.background as GradientDrawable

            // A single enabled state, paired below with exactly one colour per list, so each view
            // gets one fixed tint.
            val state = arrayOf(intArrayOf(android.R.attr.state_enabled))
            // Colors come without '#', e.g. "ff0000" becomes "#ff0000". A null color keeps the bar's
            // own gray; a malformed one makes parseColor throw.
            val barGray = ContextCompat.getColor(fragment.requireContext(), R.color.gray_500)
            val homeColorFill = intArrayOf(fragment.homeColor?.let { Color.parseColor("#$it") } ?: barGray)
            val awayColorFill = intArrayOf(fragment.awayColor?.let { Color.parseColor("#$it") } ?: barGray)
            // The home colour goes to both the home bar and the home track, and the away colour to
            // both away pieces.
            homeBackground.color = ColorStateList(state, homeColorFill)
            awayBackground.color = ColorStateList(state, awayColorFill)
            track1Background.color = ColorStateList(state, homeColorFill)
            track2Background.color = ColorStateList(state, awayColorFill)

            // For example, "62%" becomes "62", then 0.62, which is used as the bar's percent width
            // of its constraint. A missing value ("null") or any other non-numeric text makes
            // toFloat throw.
            val team1Percentage = (team1Map?.get("Ball Possession")).toString()
                .replace("%", "").toFloat() / 100
            val team2Percentage = (team2Map?.get("Ball Possession")).toString()
                .replace("%", "").toFloat() / 100

            (binding.homePossession.layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintPercentWidth = team1Percentage
                // requestLayout makes the new percent width apply on the next layout pass.
                binding.homePossession.requestLayout()
            }
            (binding.awayPossession.layoutParams as ConstraintLayout.LayoutParams).apply {
                matchConstraintPercentWidth = team2Percentage
                binding.awayPossession.requestLayout()
            }

            binding.statisticsList.layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, IS_NOT_REVERSED)
            binding.statisticsList.isNestedScrollingEnabled = IS_NOT_NESTED_SCROLL_ENABLED
            binding.statisticsList.adapter = fragment.statisticsAdapter

            // When either team's list is null, the adapter keeps its previous lists. Otherwise its
            // old lists are emptied and then replaced by the response's lists.
            if (team1Statistics != null && team2Statistics != null) {
                fragment.statisticsAdapter?.apply {
                    team1Stats.clear()
                    team2Stats.clear()
                    team1Stats = team1Statistics
                    team2Stats = team2Statistics
                }
            }

            binding.homeShotsOffGoal.text = (team1Map?.get("Shots off Goal")).toString()
            binding.awayShotsOffGoal.text = (team2Map?.get("Shots off Goal")).toString()

            binding.homeShotsOnGoal.text = (team1Map?.get("Shots on Goal")).toString()
            binding.awayShotsOnGoal.text = (team2Map?.get("Shots on Goal")).toString()

            // The container is shown only after every view above has been filled.
            binding.container.isVisible = IS_VISIBLE
        }
    }

    /**
     * Named flags used for visibility, list direction and nested scrolling.
     */
    companion object {
        private const val IS_VISIBLE = true
        private const val IS_NOT_VISIBLE = false
        private const val IS_NOT_REVERSED = false
        private const val IS_NOT_NESTED_SCROLL_ENABLED = false
    }
}
