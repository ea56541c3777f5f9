/*
 * Reacts to a saved player list by closing the loading dialog and opening the home screen.
 */
package app.ui.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.HomeActivity
import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.data.response.SavePlayerListResponse

class SavePlayerListObserver(
    private val activity: SelectPlayerActivity
) : Observer<SavePlayerListResponse?> {

    override fun onChanged(response: SavePlayerListResponse?) {
        // A null response does nothing and leaves the loading dialog open.
        if (response != null) {
            activity.loadingDialog?.dismiss()

            val intent = Intent(DalvoMexApp.appContext(), HomeActivity::class.java)
            // The home screen starts with a notification count of zero, and the selection activity
            // is not finished here.
            intent.putExtra("NOTI_COUNT", 0)

            activity.startActivity(intent)
        }
    }
}
