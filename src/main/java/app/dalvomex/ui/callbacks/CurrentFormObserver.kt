/*
 * Reacts to each current-form response by building two horizontal TeamFormAdapter lists and
 * storing them on the fragment as homeFormAdapter and awayFormAdapter. It reads homeClubId and
 * awayClubId when the data arrives, so PreviewHomeTeamObserver and PreviewAwayTeamObserver must
 * have set them first, or the highlight uses whatever ids the fields held before.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.TeamFormAdapter
import com.app.dalvomex.data.response.PreviewCurrentFormResponse

/**
 * Fills the team-form card: the home team's recent results (coloured for the home team, whose id
 * is in homeClubId) and the away team's (id in awayClubId). Null data hides the card.
 */
class CurrentFormObserver(private val fragment: PreviewFragment) : Observer<PreviewCurrentFormResponse> {
    override fun onChanged(response: PreviewCurrentFormResponse) {
        // The indicator is hidden whether or not data came back.
        fragment.binding.loadingIndicator.visibility = View.GONE
        val data = response.data
        if (data != null) {
            fragment.binding.fourthCard.visibility = View.VISIBLE
            // Each response builds new adapters, which replace the earlier ones.
            fragment.homeFormAdapter = TeamFormAdapter().apply {
                selectedTeamId = fragment.homeClubId
                items = data.home_team_form
            }
            fragment.awayFormAdapter = TeamFormAdapter().apply {
                selectedTeamId = fragment.awayClubId
                items = data.away_team_form
            }
            fragment.binding.secondList.layoutManager =
                LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // The lists are crossed: secondList shows the home form and firstList the away form.
            fragment.binding.secondList.adapter = fragment.homeFormAdapter
            fragment.binding.firstList.layoutManager =
                LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
            fragment.binding.firstList.adapter = fragment.awayFormAdapter
        } else {
            fragment.binding.fourthCard.visibility = View.GONE
        }
    }
}
