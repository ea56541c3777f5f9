package app.ui.listeners

import androidx.activity.ComponentActivity

/**
 * Every call asks the activity for its default view-model factory again and returns its result unchanged.
 */
class ActivityDefaultFactoryLambda(private val activity: ComponentActivity) : () -> Any? {
    override fun invoke(): Any? = activity.defaultViewModelProviderFactory
}
