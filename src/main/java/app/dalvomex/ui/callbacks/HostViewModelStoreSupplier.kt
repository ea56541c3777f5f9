/*
 * Returns the fragment's activity ViewModelStore as Any; requireActivity throws when the fragment
 * is detached.
 */
package app.dalvomex.ui.callbacks

import androidx.fragment.app.Fragment

// Supplies the hosting activity's ViewModelStore.
class HostViewModelStoreSupplier(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any {
        return fragment.requireActivity().viewModelStore
    }

}
