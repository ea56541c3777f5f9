/*
 * Decides where the user goes after an end-user-info response arrives, in one of two hosts: a
 * DreamLeagueFragment with its own progress dialog, or a bare activity with a KProgressHUD. The
 * private helpers dismiss and start pick whichever host is present. A non-success status shows a
 * toast, and a zero managerId opens the favourites picker. Otherwise the session values are saved
 * first, then the setup checks run. When the profile is complete inside the fragment, a
 * manager-info request is chained, and its result goes to ManagerInfoObserver.
 */
package app.dalvomex.ui.callbacks

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import app.dalvomex.viewmodel.ManagerInfoObserver
import app.dalvomex.viewmodel.UserInfoViewModel
import ui.animation.SessionManager
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.HomeActivity
import com.app.dalvomex.activities.ChooseFavouriteActivity
import com.app.dalvomex.activities.SelectFormationActivity
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.activities.SelectStadiumActivity
import com.app.dalvomex.data.response.EndUserInfoResponse
import com.app.dalvomex.fragments.DreamLeagueFragment
import com.kaopiz.kprogresshud.KProgressHUD
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sends the user to the first setup screen whose data is unset. The view model is only created
 * when the final branch needs it.
 * The deep link's form (its progress dialog and activity) opens the home screen for a complete
 * profile instead.
 */
class EndUserInfoObserver(
    private val fragment: DreamLeagueFragment?,
    private val managerInfoViewModel: Lazy<UserInfoViewModel>?,
    private val progressHud: KProgressHUD? = null,
    private val activity: Activity? = null
) : Observer<EndUserInfoResponse> {
    /**
     * Activity form: fragment and view model stay null, so a complete profile always ends in
     * HomeActivity and never in the manager-info request.
     */
    constructor(progressHud: KProgressHUD, activity: Activity) : this(null, null, progressHud, activity)

    /**
     * Prefers the fragment's progress dialog and falls back to the HUD; if neither is present, the
     * !! throws.
     */
    private fun dismiss() = (fragment?.progressDialog ?: progressHud)!!.dismiss()

    /**
     * fragment?.startActivity yields Unit when a fragment exists, so the elvis only reaches the
     * activity when the fragment is null, and the activity must then be set.
     */
    private fun start(intent: Intent) = fragment?.startActivity(intent) ?: activity!!.startActivity(intent)

    override fun onChanged(response: EndUserInfoResponse) {
        // Only the exact string "success" counts as success; any other status goes to the toast
        // branch.
        if (response.status == "success") {
            // A managerId of 0 skips every session write below and opens the favourites screen
            // directly.
            if (response.managerId == 0) {
                start(ChooseFavouriteActivity.newIntent())
            } else {
                // The id is saved before any navigation, so SessionManager.getManagerId() in the
                // last branch reads this value; optional fields that are null are simply not
                // written.
                SessionManager.saveManagerId(response.managerId)
                response.msisdn?.let { SessionManager.saveMsisdn(it) }
                response.expiredDate?.let { SessionManager.saveExpiredDate(it) }
                response.providerInfo?.let {
                    SessionManager.saveProviderId(it.providerId)
                }
                response.subscribeStatus?.let { SessionManager.saveSubscribeStatus(it) }
                // Both favourite lists must be non-null and non-empty; if either is missing, the
                // user returns to choosing favourites.
                if (!(response.favouriteTeamIdArray.isNullOrEmpty()) &&
                    !(response.favouritePlayerIdArray.isNullOrEmpty())
                ) {
                    // Checks run in setup order (stadium, formation, team), so stadiumId 5 with
                    // formationId 0 opens the formation screen.
                    if (response.stadiumId == 0) {
                        dismiss()
                        start(
                            SelectStadiumActivity.createIntent()
                        )
                    } else if (response.formationId == 0) {
                        dismiss()
                        start(
                            SelectFormationActivity.createIntent()
                        )
                    } else if (!response.exitManagerTeam) {
                        // The team picker receives the "initial_select_player" tag and the
                        // formation name, and a null formationName throws here.
                        dismiss()
                        start(
                            SelectPlayerNewActivity.createIntent(
                                "initial_select_player",
                                response.formationName!!
                            )
                        )
                    } else if (fragment == null) {
                        dismiss()
                        start(HomeActivity.newIntent(0))
                    } else {
                        // Resolving the lazy view model here creates it only on this path;
                        // managerInfoViewModel and its apiService must be non-null whenever a
                        // fragment is given.
                        val viewModel = managerInfoViewModel!!.value
                        val managerId = SessionManager.getManagerId()
                        // The request runs on the IO scheduler and delivers its result on the main
                        // thread, because ManagerInfoObserver works with the view model.
                        viewModel.apiService!!.getManagerInfo(managerId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ManagerInfoObserver(viewModel))
                    }
                } else {
                    dismiss()
                    start(ChooseFavouriteActivity.newIntent())
                }
            }
        } else {
            // The status text itself becomes the toast message, shown through the application
            // context so it works for either host.
            dismiss()
            Toast.makeText(DalvoMexApp.getAppContext(),
                response.status, Toast.LENGTH_SHORT).show()
        }
    }
}
