/*
 * Renders a FixtureResponse for tomorrow's matches: the loading indicator is hidden, then either a
 * looping no-data animation appears or the matches go to the adapter.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieDrawable
import com.app.dalvomex.data.response.FixtureResponse

class TomorrowMatchesObserver(private val fragment: TomorrowMatchesFragment): Observer<FixtureResponse> {
    override fun onChanged(it: FixtureResponse) {
        fragment.bindingMatchFragment.loadingIndicator.visibility = View.GONE
        // Null and empty data both count as no matches, and the adapter then keeps whatever it
        // held before.
        if (it.data.isNullOrEmpty()) {
            fragment.bindingMatchFragment.noDataState.root.visibility = View.VISIBLE
            fragment.bindingMatchFragment.noDataState.noDataAnimation.setAnimation(
                "no_data.json"
            )
            fragment.bindingMatchFragment.noDataState.noDataAnimation.repeatCount = LottieDrawable.INFINITE
            fragment.bindingMatchFragment.noDataState.noDataAnimation.playAnimation()
        } else {
            fragment.bindingMatchFragment.noDataState.root.visibility = View.GONE
            fragment.bindingMatchFragment.noDataState.noDataAnimation.cancelAnimation()
            // The let only unwraps the nullable type; data is already known to be non-empty here.
            it.data?.let { matches -> fragment.matchAdapter.setMatches(matches) }
        }
    }
}
