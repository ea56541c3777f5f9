package app.dalvomex.ui.callbacks

import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.app.dalvomex.R

/**
 * Runs on each load state: shows or hides the empty animation, and reports load errors.
 */
class EmptyStateHandler(private val fragment: NewsPagingFragment) : (d.t.l_2) -> Unit {
    override fun invoke(loadState: d.t.l_2) {
        // Empty only when the state is d.t.e0.c_2 and the adapter reports zero items.
        val shouldShowEmpty =
            loadState.a_3 is d.t.e0.c_2 &&
                    fragment.cAdapter.f() == 0
        if (shouldShowEmpty) {
            fragment.binding.noDataState.root.visibility = View.VISIBLE
            fragment.binding.noDataState.animationView.setAnimation("no_data.json")
            // Loops the animation with no end while the empty state is shown.
            fragment.binding.noDataState.animationView.repeatCount = LottieDrawable.INFINITE
            fragment.binding.noDataState.animationView.f()
        } else {
            fragment.binding.noDataState.root.visibility = View.GONE
            fragment.binding.noDataState.animationView.e()
        }
        // A d.t.e0.a state raises the API error snackbar, independent of the empty check.
        if (loadState.a_3 is d.t.e0.a) {
            fragment.showSnackbar(
                fragment.binding.rootLayout,
                fragment.getString(R.string.api_error_message),
                true
            )
        }
    }
}
