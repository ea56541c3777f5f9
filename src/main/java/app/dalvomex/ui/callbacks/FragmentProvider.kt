package app.dalvomex.ui.callbacks

import androidx.fragment.app.Fragment

/**
 * Returns the wrapped fragment itself, unchanged, on every call.
 */
class FragmentProvider(private val activity: Fragment) : () -> Any {
    override fun invoke(): Any = activity
}
