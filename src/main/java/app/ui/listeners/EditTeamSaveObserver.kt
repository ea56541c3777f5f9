/*
 * Reacts to a saved player list on EditTeamNewActivity. The response content itself is not read;
 * the next step depends only on whether a formation was selected.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import app.dalvomex.viewmodel.LineupFormationObserver
import ui.animation.SessionManager
import com.app.dalvomex.activities.EditTeamNewActivity
import com.app.dalvomex.data.response.SavePlayerListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EditTeamSaveObserver(private val activity: EditTeamNewActivity) :
    Observer<SavePlayerListResponse> {

    override fun onChanged(savePlayerListResponse: SavePlayerListResponse) {
        // A selectedFormationId of 0 ends the screen at once through finishWithResult. Any other
        // id sends chooseFormation for the session user, run on the IO scheduler with the result
        // delivered on the main thread to a LineupFormationObserver bound to the activity's view
        // model; api must be non-null here or the call throws.
        if (activity.selectedFormationId != 0) {
            with(activity.getViewModel()) {
                api!!.chooseFormation(SessionManager.getUserId(), activity.selectedFormationId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LineupFormationObserver(this))
            }
        } else {
            activity.finishWithResult()
        }
    }

}
