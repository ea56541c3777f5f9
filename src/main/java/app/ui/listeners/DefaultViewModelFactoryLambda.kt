package app.ui.listeners

import androidx.activity.ComponentActivity

class DefaultViewModelFactoryLambda(private val activity: ComponentActivity) : Function0<Any> {
    /**
     * Calls P() on every invocation; nothing is cached here.
     */
    override fun invoke(): Any = activity.P()
}
