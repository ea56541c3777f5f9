/*
 * Each call returns the wrapped fragment itself, typed as Any.
 */
package app.dalvomex.ui.callbacks

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any = fragment
}
