/*
 * Copies the result of each expired-status check into the application object's isSubscribed flag.
 */
package app.startup.flow

import androidx.lifecycle.Observer
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.HomeActivity
import com.app.dalvomex.data.response.CheckExpiredStatusResponse

class ExpiredStatusObserver(private val activity: HomeActivity) : Observer<CheckExpiredStatusResponse> {
    /**
     * Any status other than exactly "success" clears the flag.
     */
    override fun onChanged(response: CheckExpiredStatusResponse) {
        (activity
            .getApplication() as DalvoMexApp).isSubscribed =
            (response.status == "success")
    }
}
