/*
 * Shows fixtures from each FixtureResponse, or a looping no-data animation when the list is null
 * or empty. The loading indicator is hidden on every emission.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieDrawable
import com.app.dalvomex.data.response.FixtureResponse

class YesterdayMatchesObserver(private val fragment: YesterdayMatchesFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val fixtureResponse = o as FixtureResponse
        fragment.bindingMatchFragment.loadingIndicator.visibility = View.GONE
        val isEmpty = fixtureResponse.data.isNullOrEmpty()
        if (isEmpty) {
            fragment.bindingMatchFragment.noDataState.root.visibility = View.VISIBLE
            // The animation loops without end until a later non-empty response reaches the else
            // branch and cancels it.
            fragment.bindingMatchFragment.noDataState.noDataAnimation.setAnimation("no_data.json")
            fragment.bindingMatchFragment.noDataState.noDataAnimation.repeatCount = LottieDrawable.INFINITE
            fragment.bindingMatchFragment.noDataState.noDataAnimation.playAnimation()
        } else {
            fragment.bindingMatchFragment.noDataState.root.visibility = View.GONE
            fragment.bindingMatchFragment.noDataState.noDataAnimation.cancelAnimation()
            val matches = fixtureResponse.data
            // data is read again after the emptiness check, so this test lets it be passed on as
            // non-null.
            if (matches != null) {
                fragment.matchAdapter.setMatches(matches)
            }
        }
    }
}
