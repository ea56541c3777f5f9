package app.ui.listeners

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Provides a matching [ViewModelStore] for the activity. */
class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Returns the activity's own store, so view models share its lifetime.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
