/*
 * Exposes an activity's ViewModelStore as a no-argument function, reading it from the activity on
 * every call.
 */
package app.ui.listeners

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
