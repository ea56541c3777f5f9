/*
 * Renders a team standings response into TeamStandingFragment's views. The loading indicator is
 * always hidden first. A null data list then changes nothing else, and an empty list shows the
 * no-data layout. A non-empty list shows the list, uses the first entry's group as a heading and
 * installs a fresh StandingAdapter carrying the fragment's selected and away team ids.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.StandingAdapter
import app.ui.lineup.DividerDecoration
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.response.TeamStandingResponse

class TableStandingsObserver(private val fragment: TeamStandingFragment) : Observer<TeamStandingResponse> {
    override fun onChanged(response: TeamStandingResponse) {
        fragment.binding.loadingIndicator.visibility = View.GONE
        response.data?.let { standings ->
            if (standings.isEmpty()) {
                with(fragment.binding) {
                    listLayout.visibility = View.GONE
                    noDataState.root.visibility = View.VISIBLE
                }
            } else {
                with(fragment.binding) {
                    listLayout.visibility = View.VISIBLE
                    noDataState.root.visibility = View.GONE
                    // Only the first row's group is read; when it is null or empty, the heading
                    // keeps whatever state it had before.
                    val groupName = standings[0].group
                    if (!groupName.isNullOrEmpty()) {
                        emptyText.visibility = View.VISIBLE
                        emptyText.text = standings[0].group
                    }
                    // A new adapter is created for every response; the divider is added once per list.
                    fragment.standingAdapter = StandingAdapter()
                    // initStandingAdapter runs right after the new adapter is assigned, so it
                    // works on this adapter and not the previous one.
                    fragment.initStandingAdapter()
                    val layoutManager = LinearLayoutManager(
                        fragment.context,
                        LinearLayoutManager.VERTICAL, false
                    )
                    fragment.binding.itemsList.layoutManager = layoutManager
                    if (fragment.binding.itemsList.itemDecorationCount == 0) fragment.binding.itemsList.addItemDecoration(
                        DividerDecoration(
                            DalvoMexApp.getAppContext(), R.drawable.divider
                        ))
                    fragment.binding.itemsList.adapter = fragment.standingAdapter
                    // The rows and highlight ids are set after the adapter is attached, taken from
                    // the fragment's current selectedTeamId and awayClubId.
                    fragment.standingAdapter?.let { adapter ->
                        adapter.items.clear()
                        adapter.items = standings
                        adapter.selectedTeamId = fragment.selectedTeamId
                        adapter.secondaryTeamId = fragment.awayClubId
                    }

                }
            }
        }
    }

}
