/*
 * Sends the chosen formation to the API when the view is clicked. The request runs on an IO
 * thread, and its result goes to ChooseFormationObserver on the main thread.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.SelectFormationActivity
import app.dalvomex.viewmodel.ChooseFormationObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.animation.SessionManager

class FormationSaveClickListener(private val activity: SelectFormationActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val model = activity.viewModel
        // The stored user id is what is passed as the token.
        val token = SessionManager.getUserId()
        // Holds a formation id, as set by FormationSwitchClickListener, not a list position.
        val formationId = activity.formationIndex
        // apiService must be set before any click.
        model.apiService!!
            .chooseFormation(token, formationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChooseFormationObserver(model))
    }
}
