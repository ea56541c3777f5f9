package app.dalvomex.ui.callbacks

import app.util.AppUtils

public class FragmentActivityGetter(private val fragment: d.n.b.m_2) : Function0<Any?> {
    /**
     * Nothing is cached, so each invoke asks AppUtils again for the factory.
     */
    override fun invoke(): Any? = AppUtils.getActivityViewModelFactory(fragment, "requireActivity()")
}
