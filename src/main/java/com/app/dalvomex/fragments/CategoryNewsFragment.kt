/*
 * Shows news categories as tabs over a ViewPager2, choosing a three-tab or four-tab pager from the
 * session's tab mode. onCreateView creates the binding, onViewCreated then attaches the adapter
 * and TabLayoutMediator, and onDestroyView clears the binding, so binding is only usable in
 * between. Expiry data from the activity-scoped AuthViewModel goes to an AdBannerObserver.
 */
package com.app.dalvomex.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.adapter.FourTabStateAdapter
import app.ui.adapter.CategoryNewsPagerAdapter
import app.dalvomex.ui.callbacks.AdBannerObserver
import app.dalvomex.ui.callbacks.SnackbarFragment
import app.dalvomex.ui.callbacks.FourTabTitleFormatter
import app.dalvomex.ui.callbacks.ThreeTabTitleFormatter
import app.dalvomex.viewmodel.AuthViewModel
import app.databinding.FragmentNewsCategoryBinding
import ui.animation.SessionManager
import com.app.dalvomex.R
import com.google.android.material.tabs.TabLayoutMediator

class CategoryNewsFragment : SnackbarFragment() {

    private var _binding: FragmentNewsCategoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!
    lateinit var categoryNewsPagerAdapter: CategoryNewsPagerAdapter
    /**
     * Scoped to the host activity, so the same instance is shared across its fragments.
     */
    private val viewModel by activityViewModels<AuthViewModel>()

    companion object{
        const val TAB_MODE_DEFAULT = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if checkExpiredLiveData is null, and the observer is dropped when the view
        // is destroyed.
        viewModel.checkExpiredLiveData!!.observe(viewLifecycleOwner, AdBannerObserver(this))

        // Mode 0 gives the three-tab pager, and any other value gives four tabs.
        if(SessionManager.getTabMode()==TAB_MODE_DEFAULT){
            categoryNewsPagerAdapter = CategoryNewsPagerAdapter(this)
            binding.viewPager.adapter = categoryNewsPagerAdapter
            binding.viewPager.offscreenPageLimit = 2
            TabLayoutMediator(binding.tabLayout, binding.viewPager, ThreeTabTitleFormatter).attach()
        }else{
            val fourTabAdapter= FourTabStateAdapter(this)
            binding.viewPager.adapter = fourTabAdapter
            TabLayoutMediator(binding.tabLayout, binding.viewPager, FourTabTitleFormatter).attach()
        }

    }

    override fun loadData() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val newsCategoryView= inflater.inflate(R.layout.fragment_news_category, container, false)
        // The layout inflated here must contain the views FragmentNewsCategoryBinding expects, or binding
        // fails.
        _binding = FragmentNewsCategoryBinding.bind(newsCategoryView)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment does not keep it after the view is destroyed.
        _binding = null
    }
}
