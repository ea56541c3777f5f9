/*
 * Updates the today-matches screen when a FixtureResponse arrives. It hides the loading indicator,
 * then either plays the looping empty-state animation or hides that state and hands the matches to
 * the adapter.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieDrawable
import com.app.dalvomex.data.response.FixtureResponse

class TodayMatchesObserver(private val owner: TodayMatchesFragment) : Observer<FixtureResponse> {
    override fun onChanged(matchList: FixtureResponse) {
        
        owner.bindingMatchFragment.loadingIndicator.visibility = View.GONE
       // No matches (or no data at all): show the looping empty-state animation
       if(matchList.data.isNullOrEmpty()){
           owner.bindingMatchFragment.noDataState.root.visibility = View.VISIBLE
           owner.bindingMatchFragment.noDataState.noDataAnimation.setAnimation("no_data.json")
           owner.bindingMatchFragment.noDataState.noDataAnimation.repeatCount = LottieDrawable.INFINITE
           owner.bindingMatchFragment.noDataState.noDataAnimation.playAnimation()
       }else{
           owner.bindingMatchFragment.noDataState.root.visibility = View.GONE
           // Stops the infinite loop that an earlier empty response may have started.
           owner.bindingMatchFragment.noDataState.noDataAnimation.cancelAnimation()
           // data is known to be non-empty here; let only satisfies its nullable type.
           matchList.data?.let { owner.matchAdapter.setMatches(it) }
       }
      
        
    }
}
