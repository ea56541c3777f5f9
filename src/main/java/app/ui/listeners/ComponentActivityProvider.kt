package app.ui.listeners

import androidx.activity.ComponentActivity

class ComponentActivityProvider(private val activity: ComponentActivity) :
    () -> Any? {

    /**
     * activity.P() is called on each invocation, not once at construction.
     */
    override fun invoke(): Any? = activity.P()
}
