/*
 * Copies each expiry status into the fragment; any status other than "success" also stores the
 * message and passes it to the fragment's callback.
 */
package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer
import com.app.dalvomex.data.response.CheckExpiredStatusResponse
import com.app.dalvomex.fragments.DreamLeagueFragment

class DreamLeagueStatusObserver(private val fragment: DreamLeagueFragment) : Observer<CheckExpiredStatusResponse> {
    override fun onChanged(checkExpiredStatusResponse: CheckExpiredStatusResponse) {
        fragment.status = checkExpiredStatusResponse.status.toString()
        if (!fragment.status.equals("success")) {
            val message = checkExpiredStatusResponse.message.toString()
            fragment.message = message
            // Without a callback, the message is only stored.
            fragment.callback?.onExpired(message)
        }
    }
}
