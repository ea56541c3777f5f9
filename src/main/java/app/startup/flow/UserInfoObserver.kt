/*
 * Routes the user once the end-user info arrives. On success with a manager id, it saves the
 * profile fields to SessionManager and opens the first unfinished setup step in a fixed order:
 * favourite teams, favourite players, stadium, formation, then initial player selection. When all
 * steps are done it goes to the dashboard. A zero manager id sends the user to choose favourites,
 * and any other status is shown as a toast.
 */
package app.startup.flow

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import ui.animation.SessionManager
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.HomeActivity
import com.app.dalvomex.R
import com.app.dalvomex.activities.ChooseFavouriteActivity
import com.app.dalvomex.activities.SelectFormationActivity
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.activities.SelectStadiumActivity
import com.app.dalvomex.data.response.EndUserInfoResponse

class UserInfoObserver(
    private val homeActivity: HomeActivity
) : Observer<EndUserInfoResponse> {
    override fun onChanged(response: EndUserInfoResponse) {
        val activity = homeActivity
        // Any status other than exactly "success" shows that status text in a toast and changes
        // nothing else.
        if (response.status == "success") {
            // A manager id of zero is handled like a missing manager and skips saving entirely.
            if (response.managerId != 0) {
                SessionManager.setManagerId(response.managerId)
                // Only fields that are present are saved; null fields leave SessionManager's
                // earlier values unchanged.
                response.msisdn?.let { SessionManager.setMsisdn(it) }
                response.expiredDate?.let { SessionManager.setExpiredDate(it) }
                response.providerInfo?.let { SessionManager.setProviderId(it.providerId) }
                response.subscribeStatus?.let { SessionManager.setSubscribeStatus(it) }

                when {
                    response.favouriteTeamIdArray.isNullOrEmpty() -> {
                        activity.startActivity(
                            Intent(DalvoMexApp.appContext(), ChooseFavouriteActivity::class.java)
                        )
                    }
                    // Missing favourite players lead to the same screen as missing favourite
                    // teams.
                    response.favouritePlayerIdArray.isNullOrEmpty() -> {
                        activity.startActivity(
                            Intent(DalvoMexApp.appContext(), ChooseFavouriteActivity::class.java)
                        )
                    }
                    response.stadiumId == 0 -> {
                        activity.startActivity(
                            Intent(DalvoMexApp.appContext(), SelectStadiumActivity::class.java)
                        )
                    }
                    response.formationId == 0 -> {
                        activity.startActivity(
                            Intent(DalvoMexApp.appContext(), SelectFormationActivity::class.java)
                        )
                    }
                    // Reached only when teams, players, stadium and formation are all set; a false
                    // exitManagerTeam starts the initial player selection.
                    !response.exitManagerTeam -> {
                        // Throws if the response has no formation name at this point.
                        val formationName = response.formationName!!
                        val newIntent = Intent(
                            DalvoMexApp.appContext(),
                            SelectPlayerNewActivity::class.java
                        )
                        // Tells the player screen that this is the initial selection and which
                        // formation to use.
                        newIntent.putExtra("STATUS_SELECT_PLAYER", "initial_select_player")
                        newIntent.putExtra("formation", formationName)
                        activity.startActivity(newIntent)
                    }
                    else -> {
                        // Navigates inside the home screen's nav host instead of starting another
                        // activity.
                        Navigation.findNavController(activity, R.id.nav_home_host_fragment)
                            .navigate(R.id.navigation_dashboard, null, null)
                    }
                }
            } else {
                activity.startActivity(
                    Intent(DalvoMexApp.appContext(), ChooseFavouriteActivity::class.java)
                )
            }
        } else {
            Toast.makeText(DalvoMexApp.appContext(), response.status, Toast.LENGTH_SHORT).show()
        }
    }
}
