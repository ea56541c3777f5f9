/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's ViewModelStore,
 * read again on every call.
 */
package app.ui.listeners

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
