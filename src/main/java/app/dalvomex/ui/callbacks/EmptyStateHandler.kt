/*
 * Reacts to each paging load-state change of the news list by showing or hiding the Lottie no-data
 * view and reporting refresh errors. An Error refresh is not NotLoading, so it hides the empty
 * view and shows only the snackbar. A Loading refresh hides the empty view too.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.airbnb.lottie.LottieDrawable
import com.app.dalvomex.R

class EmptyStateHandler(private val fragment: NewsFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadState: CombinedLoadStates) {
        // Empty only when the refresh is NotLoading and the adapter reports zero items.
        val shouldShowEmpty =
            loadState.refresh is LoadState.NotLoading &&
                    fragment.cAdapter.itemCount == 0
        // When shown, the animation is set again and restarted from the start on every qualifying
        // update.
        if (shouldShowEmpty) {
            fragment.binding!!.noDataState.root.visibility = View.VISIBLE
            fragment.binding!!.noDataState.noDataAnimation.setAnimation("no_data.json")
            fragment.binding!!.noDataState.noDataAnimation.repeatCount = LottieDrawable.INFINITE
            fragment.binding!!.noDataState.noDataAnimation.playAnimation()
        } else {
            fragment.binding!!.noDataState.root.visibility = View.GONE
            // Cancelling stops the infinite loop started in the other branch while the view stays
            // hidden.
            fragment.binding!!.noDataState.noDataAnimation.cancelAnimation()
        }
        // A refresh Error raises the API error snackbar, independent of the empty check.
        if (loadState.refresh is LoadState.Error) {
            fragment.showSnackbar(
                fragment.binding!!.rootLayout,
                fragment.getString(R.string.api_error_message),
                true
            )
        }
    }
}
