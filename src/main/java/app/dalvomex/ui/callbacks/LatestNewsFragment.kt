/*
 * Shows a paged news list. A NewsAdapter wrapped with a load-state footer is fed PagingData from
 * the InfoViewModel flow, and its load states drive the loading indicator. Tapping a post asks
 * HomeActivity to open that index, and loadData forces a full refresh. The binding exists only
 * from onCreateView to onDestroyView.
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
import app.ui.adapter.LoadStateFooterAdapter
import app.ui.adapter.NewsAdapter
import app.dalvomex.viewmodel.InfoViewModel
import app.databinding.FragmentInfoBinding
import com.app.dalvomex.HomeActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LatestNewsFragment : SnackbarFragment(), NewsAdapter.NewsItemClickListener {
    /**
     * The lazy cast runs on the first click, and throws if the host is not a HomeActivity.
     */
    private val homeActivity: HomeActivity by lazy { activity as HomeActivity }
    override fun onPostClick(index: Int) {
        homeActivity.openNewsDetail(index)
    }

    /**
     * This is null before onCreateView and after onDestroyView.
     */
    var binding: FragmentInfoBinding? = null
    /**
     * Calling loadData before onCreateView throws UninitializedPropertyAccessException, because
     * this is not set yet.
     */
    lateinit var newsAdapter: NewsAdapter
    lateinit var concatAdapter: ConcatAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentInfoBinding.inflate(inflater, container, false)

        // Init Paging Post Adapter
        newsAdapter = NewsAdapter()
        newsAdapter.setItemClickListener(this)
        // The footer's retry action re-attempts the failed page load through the adapter.
        val footerAdapter = LoadStateFooterAdapter { newsAdapter.retry() }
        // The ConcatAdapter returned here, not newsAdapter itself, is what the list displays.
        concatAdapter = newsAdapter.withLoadStateFooter(footerAdapter)
        // The load-state collector below also hides the indicator for any refresh that isn't
        // Loading. This listener uses safe calls, so it does nothing once the binding is null.
        newsAdapter.addLoadStateListener { loadStates ->
            if (loadStates.refresh is LoadState.Error) {
                binding?.loadingIndicator?.visibility = View.GONE
            }
        }
        binding!!.followingNewsList.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = concatAdapter
        }

        // Observe the ViewModel
        val infoViewModel by viewModels<InfoViewModel>()

        // Each PagingData the view model emits is handed to the adapter for as long as the view's
        // lifecycleScope is active.
        viewLifecycleOwner.lifecycleScope.launch {
            infoViewModel.latestPostsFlow.collect {
                newsAdapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, the handling of an older load state is cancelled when a newer
            // one arrives.
            newsAdapter.loadStateFlow.collectLatest { loadStates ->
                binding!!.loadingIndicator.visibility =
                    if (loadStates.refresh is LoadState.Loading) {
                        View.VISIBLE
                    } else View.GONE
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun loadData() {
        // This reloads the paged data from its first page and replaces what is shown.
        newsAdapter.refresh()
    }
}
