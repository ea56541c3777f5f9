/*
 * Acts on a week-transfer check: a true result opens player selection in transfer mode, a false
 * one reports that week's transfers as completed.
 */
package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.data.response.CheckTeamByWeekResponse
import com.app.dalvomex.fragments.DreamLeagueFragment

class TransferCheckObserver(
    private val fragment: DreamLeagueFragment
) : Observer<CheckTeamByWeekResponse> {

    override fun onChanged(value: CheckTeamByWeekResponse) {
        if (value.data) {
            fragment.startActivity(
                SelectPlayerNewActivity.createIntent(
                    "transfer_select_player", ""
                )
            )
        } else {
            // The week number in the message is the fragment's selectedPosition used as is.
            fragment.showSnackbar(
                fragment.binding!!.snackbarContainer,
                "Transfer players have been completed for week ${fragment.selectedPosition}",
                false
            )
        }
    }
}
