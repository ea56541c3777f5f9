/*
 * Exposes the activity's default ViewModel factory as a no-argument function, so it can go
 * wherever a factory supplier is expected.
 */
package app.ui.listeners

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Provides a matching [ViewModelProvider.Factory] for the activity. */
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
