package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.SelectFormationActivity
import app.dalvomex.viewmodel.ChooseFormationObserver
import ui.animation.SessionManager

class FormationSaveClickListener(private val activity: SelectFormationActivity) : View.OnClickListener {

    /**
     * The user id is passed as the token, with the formationId chosen through the switcher.
     */
    override fun onClick(v: View?) {
        val model = activity.getViewModel()
        val token = SessionManager.getUserId()
        val formationId = activity.formationIndex
        model.api!!
            .chooseFormation(token, formationId)
            .d(g.a.n.a.a_3)
            .a(g.a.i.a.a.a())
            .b(ChooseFormationObserver(model))
    }
}
