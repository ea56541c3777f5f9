/*
 * Renders league info into LeagueFragment: it hides the loading indicator, then either shows a
 * looping no-data animation or hands the list to leagueNamePostAdapter.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieDrawable
import com.app.dalvomex.data.response.LeagueInfoResponse

/**
 * Handles the league info callback
 */
class LeagueInfoObserver(private val fragment: LeagueFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        // Throws ClassCastException if the LiveData emits anything else.
        val leagueInfo: LeagueInfoResponse = value as LeagueInfoResponse

        with(fragment) {
            // Throws if the fragment's binding is null.
            binding!!.run {
                loadingIndicator.visibility = View.INVISIBLE

                // A null list and an empty list both lead to the no-data state.
                if(leagueInfo.data.isNullOrEmpty()) {
                    noDataState.root.visibility = View.VISIBLE
                    noDataState.noDataAnimation.setAnimation("no_data.json")
                    noDataState.noDataAnimation.repeatCount = LottieDrawable.INFINITE
                    noDataState.noDataAnimation.playAnimation()
                }
                else
                    leagueNamePostAdapter.updateData(leagueInfo.data)
            }
        }
    }
}
