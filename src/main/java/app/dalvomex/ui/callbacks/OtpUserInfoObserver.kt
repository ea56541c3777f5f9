/*
 * Routes the user after OTP sign-in once account details arrive. It first closes the progress
 * dialog, then acts only on a success status. The next screen is chosen by checking, in order,
 * manager id, favourites, stadium, formation, and the team-exit flag.
 */
package app.dalvomex.ui.callbacks

import android.content.Intent
import androidx.lifecycle.Observer
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.HomeActivity
import com.app.dalvomex.activities.ChooseFavouriteActivity
import com.app.dalvomex.activities.SelectFormationActivity
import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.activities.SelectStadiumActivity
import com.app.dalvomex.data.response.EndUserInfoResponse
import com.app.dalvomex.fragments.OtpFragments

class OtpUserInfoObserver(private val otpFragment: OtpFragments) : Observer<EndUserInfoResponse> {
    override fun onChanged(response: EndUserInfoResponse) {
        // The dialog is dismissed before the status check, so a failure also closes it; !! throws
        // if no dialog exists.
        otpFragment.progressDialog!!.dismiss()
        if (response.status == "success") {
            // For example, managerId 7, both favourite arrays non-empty, stadiumId 4 and
            // formationId 0 lead to the formation picker.
            val nextActivityIntent = if (response.managerId != 0) {
                // Either favourites array being null or empty sends the user to choose favourites.
                if (!response.favouriteTeamIdArray.isNullOrEmpty() && !response.favouritePlayerIdArray.isNullOrEmpty()) {
                    if (response.stadiumId == 0) {
                        SelectStadiumActivity.createIntent()
                    } else if (response.formationId == 0) {
                        SelectFormationActivity.createIntent()
                    } else if (!response.exitManagerTeam) {
                        // The !! throws if the response has no formation name at this step.
                        val formationName = response.formationName!!
                        otpFragment.startActivity( Intent(DalvoMexApp.appContext(), SelectPlayerActivity::class.java).apply {
                                putExtra("STATUS_SELECT_PLAYER", "initial_select_player")
                                putExtra("formation", formationName)
                            })
                        // This returns early because the branch has already started its own
                        // activity.
                        return
                    } else {
                        HomeActivity.newIntent(0)
                    }
                } else {
                    ChooseFavouriteActivity.newIntent()
                }
            } else {
                ChooseFavouriteActivity.newIntent()
            }
            otpFragment.startActivity(nextActivityIntent)
        }
    }
}
