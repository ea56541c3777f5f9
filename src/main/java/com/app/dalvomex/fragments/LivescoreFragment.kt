/*
 * Shows livescore pages in a ViewPager2 kept in step with a TabLayout. onCreateView binds both
 * views or throws, naming the missing one. onViewCreated sets the adapter, attaches
 * TabLayoutMediator with LivescoreTabConfigurator to configure each tab and moves the indicator to
 * index 1. It then posts TodayTabScrollTask to run 100 ms later. The binding is cleared in
 * onDestroyView.
 */
package com.app.dalvomex.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.app.dalvomex.R
import app.ui.adapter.LivescorePagerAdapter
import app.databinding.FragmentLivescoreBinding
import app.dalvomex.ui.callbacks.SnackbarFragment
import app.dalvomex.ui.callbacks.TodayTabScrollTask
import app.dalvomex.ui.callbacks.LivescoreTabConfigurator
import app.dalvomex.ui.callbacks.TabLogListener

class LivescoreFragment : SnackbarFragment() {

    var binding: FragmentLivescoreBinding? = null

    override fun loadData() {
        // No-op for this fragment
    }
    
    /**
     * Built in onViewCreated on each view creation, with this fragment as its host.
     */
    private lateinit var livescorePagerAdapter: LivescorePagerAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_livescore, container, false)

        // Bind the views; a missing one fails with its resource name
        var missingId = R.id.tl_livescore
        val tabLayout = view.findViewById<TabLayout>(R.id.tl_livescore)
        if (tabLayout != null) {
            missingId = R.id.vp_livescore
            val viewPager = view.findViewById<ViewPager2>(R.id.vp_livescore)
            if (viewPager != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                binding = FragmentLivescoreBinding(view as LinearLayout, tabLayout, viewPager)
                return binding!!.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        livescorePagerAdapter = LivescorePagerAdapter(this)
        // The adapter must be set before TabLayoutMediator.attach, which throws if the ViewPager2
        // has no adapter yet.
        binding!!.viewPager.adapter = livescorePagerAdapter

        // Attach the TabLayout to the ViewPager2
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, LivescoreTabConfigurator).attach()
        // Keeps one page on each side of the current one created and laid out.
        binding!!.viewPager.setOffscreenPageLimit(1)
        // Move the tab indicator to the second tab
        binding!!.tabLayout.setScrollPosition(1, 0f, true, true)

        // The no-argument Handler uses the current thread's looper, so the task runs on the main
        // thread at least 100 ms after this method returns.
        Handler().postDelayed(
            TodayTabScrollTask(this),
            100
        )

        // TabLogListener receives tab selection events from this point on.
        binding!!.tabLayout.addOnTabSelectedListener(TabLogListener())
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; a later binding!! would throw.
        binding = null
    }
}
