/*
 * Gives the activity's default ViewModelProvider factory on each invocation and stores nothing
 * besides the activity reference.
 */
package app.startup.flow

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
