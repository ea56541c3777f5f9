package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer

/**
 * Hides the scoreboard loading indicator whenever a refresh reports back.
 */
class RefreshCompleteObserver(private val fragment: LineUpFragment) : Observer<String> {
    override fun onChanged(s: String) {
        // Touches the lazily created view model
        fragment.viewModel
        fragment.binding.loadingIndicator.visibility = View.GONE
    }
}
