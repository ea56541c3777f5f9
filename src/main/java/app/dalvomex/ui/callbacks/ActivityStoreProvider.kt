/*
 * Each call returns the view model store of the fragment's host activity.
 */
package app.dalvomex.ui.callbacks

import androidx.fragment.app.Fragment

class ActivityStoreProvider(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity().viewModelStore
    }
}
