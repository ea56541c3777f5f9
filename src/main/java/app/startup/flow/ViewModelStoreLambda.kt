/*
 * Reads the activity's ViewModelStore whenever invoked, so providers built on it share view models
 * with that activity.
 */
package app.startup.flow

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
