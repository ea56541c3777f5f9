/*
 * Returns, on each invoke, the activity view-model factory that AppUtils gives for the held
 * fragment.
 */
package app.dalvomex.ui.callbacks

import androidx.fragment.app.Fragment
import app.util.AppUtils

public class ActivityViewModelFactorySupplier(private val fragment: Fragment) : Function0<Any?> {
    override fun invoke(): Any? = AppUtils.getActivityViewModelFactory(fragment, "requireActivity()")
}
