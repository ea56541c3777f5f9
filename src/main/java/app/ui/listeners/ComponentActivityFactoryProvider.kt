package app.ui.listeners

import androidx.activity.ComponentActivity

class ComponentActivityFactoryProvider(private val activity: ComponentActivity) :
    () -> Any? {

    /**
     * activity.defaultViewModelProviderFactory is read on each invocation, not once at construction.
     */
    override fun invoke(): Any? = activity.defaultViewModelProviderFactory
}
