/*
 * Handles a saved player list response by leaving update mode, dismissing the progress dialog and
 * opening the home screen.
 */
package app.ui.listeners

import android.content.Intent
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.HomeActivity
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.app.dalvomex.data.response.SavePlayerListResponse
import androidx.lifecycle.Observer

class SavePlayerResultObserver(private val activity: SelectPlayerNewActivity) :
    Observer<SavePlayerListResponse?> {

    /**
     * The response is never read, so a null value leads to the same navigation.
     */
    override fun onChanged(t: SavePlayerListResponse?) {
        activity.isUpdateMode = false
        activity.progressDialog?.dismiss()
        // The intent is built on the application context but started from the activity.
        val intent = Intent(DalvoMexApp.getAppContext(), HomeActivity::class.java)
        intent.putExtra("NOTI_COUNT", 0)
        activity.startActivity(intent)
    }
}
