package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer

class HomeLogoObserver(private val fragment: HeadToHeadFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // Only stores the home logo's URL. HeadToHeadObserver reads it when it loads the logos.
        fragment.homeLogoUrl = o as String
    }
}
