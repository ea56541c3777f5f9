/*
 * Copies the data of a response whose status is exactly "success" into the fragment's
 * selectedPosition; any other status leaves the old value.
 */
package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer
import com.app.dalvomex.data.response.WeekIdResponse
import com.app.dalvomex.fragments.DreamLeagueFragment

class WeekIdObserver(private val fragment: DreamLeagueFragment) : Observer<WeekIdResponse> {
    override fun onChanged(response: WeekIdResponse) {
        fragment.run {
            if (response.status == "success") {
                selectedPosition = response.data
            }
        }
    }

}
