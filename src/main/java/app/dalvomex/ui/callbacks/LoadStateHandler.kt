/*
 * Reacts to paging load-state changes for the news list by toggling a looping no-data animation
 * and reporting failed refreshes in a snackbar.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.airbnb.lottie.LottieDrawable
import com.app.dalvomex.R

class LoadStateHandler(private val fragment: NewsHomeFragment): (CombinedLoadStates) -> Unit {
    override fun invoke(combinedLoadStates: CombinedLoadStates) {
        // The list counts as empty only once refresh is NotLoading, so while refresh is Loading or
        // Error the placeholder is hidden and its animation cancelled.
        val isListEmpty =
            combinedLoadStates.refresh is LoadState.NotLoading &&
                    fragment.cAdapter.itemCount == 0

        if (isListEmpty) {
            fragment.binding?.noDataState?.root?.visibility = View.VISIBLE
            fragment.binding?.noDataState?.noDataAnimation?.setAnimation(
                "no_data.json")
            fragment.binding?.noDataState?.noDataAnimation?.repeatCount = LottieDrawable.INFINITE
            fragment.binding?.noDataState?.noDataAnimation?.playAnimation()
        } else {
            fragment.binding?.noDataState?.root?.visibility = View.GONE
            fragment.binding?.noDataState?.noDataAnimation?.cancelAnimation()
        }

        if (combinedLoadStates.refresh is LoadState.Error) {
            // The error snackbar is skipped when the binding or its rootLayout is null, and it is
            // decided apart from the empty-state check above.
            fragment.binding?.rootLayout?.let {
                fragment.showSnackbar(
                    it,
                    fragment.getString(R.string.api_error_message),
                    true
                )
            }
        }
    }
}
