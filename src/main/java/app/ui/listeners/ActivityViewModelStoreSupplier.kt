/*
 * Adapts a ComponentActivity into a no-argument function that returns that activity's current
 * ViewModelStore each time it is invoked.
 */
package app.ui.listeners

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
