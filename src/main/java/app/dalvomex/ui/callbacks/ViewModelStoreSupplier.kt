/*
 * Returns the view model store of the producer's result, which must be a ViewModelStoreOwner.
 */
package app.dalvomex.ui.callbacks

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val ownerProducer: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
