/*
 * Runs on each combined Paging load state of LatestNewsFragment, showing or stopping a looping
 * Lottie no-data animation and raising an error snackbar. It reads owner.concatAdapter and
 * owner.binding, so it must run only after onCreateView sets them and before onDestroyView clears
 * binding, or the lateinit read or the !! throws.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.airbnb.lottie.LottieDrawable
import com.app.dalvomex.R

class LatestNewsEmptyStateHandler(private val owner: LatestNewsFragment) : (CombinedLoadStates) -> Unit {

    override fun invoke(loadStates: CombinedLoadStates) {
        // Only a finished refresh with zero items counts as empty. Loading and Error both hide the
        // empty view.
        val isListEmpty = loadStates.refresh is LoadState.NotLoading && owner.concatAdapter.itemCount == 0

        // show empty list
        if (isListEmpty) {
            owner.binding!!.noDataState.root.visibility = View.VISIBLE
            owner.binding!!.noDataState.noDataAnimation.setAnimation("no_data.json")
            owner.binding!!.noDataState.noDataAnimation.repeatCount = LottieDrawable.INFINITE
            owner.binding!!.noDataState.noDataAnimation.playAnimation()
        } else {
            owner.binding!!.noDataState.root.visibility = View.GONE
            owner.binding!!.noDataState.noDataAnimation.cancelAnimation()
        }

        // Show Error Snackbar
        if (loadStates.refresh is LoadState.Error) {
            // A refresh Error hides the empty view above, yet this snackbar still appears each
            // time the handler sees that state.
            owner.showSnackbar(owner.binding!!.rootLayout, owner.getString(R.string.api_error_message), true)
        }
    }
}
