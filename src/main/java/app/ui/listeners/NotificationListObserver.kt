/*
 * Fills the notification screen from a list response. It hides the loading indicator, then either
 * plays the looping empty-state animation or hides it and hands the list to the activity's
 * adapter.
 */
package app.ui.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.activities.NotificationActivity
import com.app.dalvomex.data.response.NotificationListResponse
import com.airbnb.lottie.LottieDrawable

class NotificationListObserver(
    private val activity: NotificationActivity
) : Observer<NotificationListResponse> {
    override fun onChanged(response: NotificationListResponse) {
        // The indicator is hidden for every response, including empty ones.
        activity.binding.loadingIndicator.visibility = View.GONE
        val list = response.noti_list
        if (list.isNullOrEmpty()) {
            activity.binding.noDataState.rootView.visibility = View.VISIBLE
            // The animation is loaded by name from the app's assets each time an empty response
            // arrives.
            activity.binding.noDataState.noDataAnimation.setAnimation("no_data.json")
            activity.binding.noDataState.noDataAnimation.repeatCount = LottieDrawable.INFINITE
            activity.binding.noDataState.noDataAnimation.playAnimation()
        } else {
            activity.binding.noDataState.rootView.visibility = View.GONE
            activity.binding.noDataState.noDataAnimation.cancelAnimation()
            // While the adapter is still null, the list is dropped and nothing is shown.
            activity.adapter?.let { adapter ->
                adapter.items.clear()
                adapter.items = response.noti_list
                // Every row is redrawn because the whole item list was replaced.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
