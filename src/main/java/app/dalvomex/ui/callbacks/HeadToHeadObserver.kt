/*
 * Fills the head-to-head screen from a HeadToHeadResponse. It hides the progress bar and loads
 * both team logos from URLs the fragment already holds. It then shows either the meetings list
 * with home win, draw and away win totals, or the empty state when data is null.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.HeadToHeadAdapter
import app.ui.lineup.DividerDecoration
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.response.HeadToHeadResponse
import com.bumptech.glide.Glide

class HeadToHeadObserver(private val fragment: HeadToHeadFragment) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        val headtohead = o as HeadToHeadResponse
        fragment.binding.progressBar.visibility = View.GONE
        fragment.headToHeadData = headtohead.data
        // The logo URLs are read at this moment, so AwayLogoObserver must already have set
        // awayLogoUrl for the away logo to load here; a URL stored later is not picked up.
        Glide.with(DalvoMexApp.appContext()).load(fragment.homeLogoUrl).placeholder(0)
            .into(fragment.binding.ivHomeTeamLogo)
        Glide.with(DalvoMexApp.appContext()).load(fragment.awayLogoUrl).placeholder(0)
            .into(fragment.binding.ivAwayTeamLogo)
        if (fragment.headToHeadData != null) {
            fragment.binding.scrollView.visibility = View.VISIBLE
            fragment.binding.emptyState.root.visibility = View.GONE
            fragment.headToHeadAdapter = HeadToHeadAdapter()
            val mLayoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
            fragment.binding.recyclerView.layoutManager = mLayoutManager
            fragment.binding.recyclerView.setNestedScrollingEnabled(false)
            // The count check keeps a repeated response from stacking a second divider decoration
            // on the same list.
            if (fragment.binding.recyclerView.itemDecorationCount == 0) fragment.binding.recyclerView.addItemDecoration(DividerDecoration(DalvoMexApp.appContext(), R.drawable.divider))
            fragment.binding.recyclerView.adapter = fragment.headToHeadAdapter
            // Fill the list and tally home wins, draws and away wins, counted afresh for each response
            fragment.homeWins = 0
            fragment.draws = 0
            fragment.awayWins = 0
            for (vo in fragment.headToHeadData!!) {
                fragment.headToHeadAdapter?.items?.add(vo)
                // A meeting missing either goal value is listed but not counted. Equal values
                // count as a draw. Otherwise both are compared as integers, so 2 against 1 is a
                // home win and 0 against 3 an away win.
                if (vo.home_team_goal != null && vo.away_team_goal != null) {
                    if (vo.home_team_goal == vo.away_team_goal) {
                        fragment.draws++
                    } else if (vo.home_team_goal!!.toInt() > vo.away_team_goal!!.toInt()) fragment.homeWins++ else fragment.awayWins++
                }
            }
            fragment.binding.subtitleText.setText(fragment.homeWins.toString())
            fragment.binding.titleText.setText(fragment.draws.toString())
            fragment.binding.footerText.setText(fragment.awayWins.toString())
        } else {
            fragment.binding.emptyState.root.visibility = View.VISIBLE
            fragment.binding.scrollView.visibility = View.GONE
        }
    }
}
