package app.ui.listeners

import androidx.activity.ComponentActivity

/**
 * Every call goes to the activity's P() again and returns its result unchanged.
 */
class ActivityLambda(private val activity: ComponentActivity) : () -> Any? {
    override fun invoke(): Any? = activity.P()
}
