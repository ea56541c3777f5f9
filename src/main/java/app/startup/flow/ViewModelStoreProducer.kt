/*
 * Returns the given activity's ViewModelStore on each call, so ViewModelProvider lookups are
 * scoped to that activity.
 */
package app.startup.flow

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
