/*
 * Shows a paged news list with a retry footer and a loading indicator that follows the refresh
 * state. onCreateView builds the adapter, feeds it pages from InfoViewModel and watches its load
 * states. Both collectors run in the view lifecycle scope, so they stop when the view is
 * destroyed. loadData refreshes the pager, and a click on an item passes its position to
 * HomeActivity.
 */
package app.dalvomex.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.dalvomex.viewmodel.InfoViewModel
import app.databinding.FragmentInfoBinding
import app.ui.adapter.LoadStateFooterAdapter
import app.ui.adapter.NewsAdapter
import com.app.dalvomex.HomeActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NewsFragment : SnackbarFragment(), NewsAdapter.NewsItemClickListener {

    lateinit var initialNewsInfoAdapter: NewsAdapter
    lateinit var cAdapter: ConcatAdapter
    /**
     * Nullable because onDestroyView clears it; the !! uses below assume the view currently
     * exists.
     */
    var binding: FragmentInfoBinding? = null

    /**
     * Cast on first use, so the fragment must be attached to a HomeActivity or this throws.
     */
    private val homeActivity: HomeActivity by lazy {
        activity as HomeActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInfoBinding.inflate(inflater, container, false)
        initialNewsInfoAdapter = NewsAdapter()
        initialNewsInfoAdapter.setItemClickListener(this)
        // The concat adapter places the load-state footer after the news items, and the footer's
        // retry runs NewsRefreshAction.
        cAdapter =
            initialNewsInfoAdapter.withLoadStateFooter(
                footer = LoadStateFooterAdapter(
                    retryAction = NewsRefreshAction(
                        fragment = this
                    ),
                )
            )
        initialNewsInfoAdapter.addLoadStateListener(EmptyStateHandler(this))
        val layoutManager = LinearLayoutManager(activity)
        binding!!.followingNewsList.layoutManager = layoutManager
        binding!!.followingNewsList.adapter = cAdapter
        // viewModels() scopes the view model to this fragment, not to HomeActivity.
        val infoViewModel by viewModels<InfoViewModel>()
        viewLifecycleOwner.lifecycleScope.launch { infoViewModel.transferPostsFlow.collect {
            initialNewsInfoAdapter.submitData(it)
        } }

        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state drives the indicator, because append progress appears in the
            // footer; collectLatest drops the handling of an older state when a newer one arrives.
            initialNewsInfoAdapter.loadStateFlow.collectLatest { loadState ->
                when (loadState.refresh) {
                    is LoadState.Loading -> {
                        binding!!.loadingIndicator.visibility = View.VISIBLE
                    }
                    is LoadState.Error, is LoadState.NotLoading -> {
                        binding!!.loadingIndicator.visibility = View.GONE
                    }
                }
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the old view hierarchy until the
        // next onCreateView.
        binding = null
    }

    override fun loadData() {
        // refresh() makes the paging adapter reload from the first page.
        initialNewsInfoAdapter.refresh()
    }

    override fun onPostClick(position: Int) {
        homeActivity.openNewsDetail(position)
    }

}
