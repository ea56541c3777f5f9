package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer

/**
 * Hides the line-up loading indicator whenever the match detail fails to load.
 */
class LineUpErrorObserver(private val fragment: LineUpFragment) : Observer<String> {
    override fun onChanged(s: String) {
        // Touches the lazily created view model
        fragment.viewModel
        fragment.binding.loadingIndicator.visibility = View.GONE
    }
}
