/*
 * Handles the stadium choice result. It dismisses the loading dialog, and on a success status it
 * saves the returned stadium id and opens formation selection. The status text is shown as a toast
 * in every case.
 */
package app.ui.listeners

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.SelectFormationActivity
import com.app.dalvomex.activities.SelectStadiumActivity
import com.app.dalvomex.data.response.ChooseStadiumResponse
import ui.animation.SessionManager

class StadiumChoiceObserver(private val activity: SelectStadiumActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        val chooseStadiumResponse = value as ChooseStadiumResponse
        // loadingDialog must already be set, or this throws.
        activity.loadingDialog!!.dismiss()
        if (chooseStadiumResponse.status == "success") {
            val data = chooseStadiumResponse.data
            // Remember the chosen stadium
            SessionManager.editor = SessionManager.sharedPreferences.edit()
            // The id is stored under the stadium_id key. Apply writes to disk in the background
            // but updates the in-memory preferences at once.
            SessionManager.editor.putInt("stadium_id", data)
            SessionManager.editor.apply()

            activity.startActivity(Intent(DalvoMexApp.getAppContext(), SelectFormationActivity::class.java))
        }
        Toast.makeText(DalvoMexApp.getAppContext(), chooseStadiumResponse.status, Toast.LENGTH_SHORT).show()
    }
}
