/*
 * Shows a paged news feed with a load-state footer, plus a breaking-news strip. onCreateView wires
 * the adapter and starts coroutines that feed paging data and the loading indicator. It also
 * requests breaking news over Rx and observes the result into a holder shared with a marquee
 * runnable. Main-thread handlers run that runnable after 3 seconds and HideLayoutRunnable after 20
 * seconds, and onPause cancels both posts.
 */
package app.dalvomex.ui.callbacks

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentInfoBinding
import app.ui.adapter.LoadStateFooterAdapter
import app.ui.adapter.NewsAdapter
import app.dalvomex.viewmodel.BreakingInfoObserver
import app.dalvomex.viewmodel.InfoViewModel
import com.app.dalvomex.HomeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class NewsHomeFragment : SnackbarFragment(), NewsAdapter.NewsItemClickListener {

    var binding: FragmentInfoBinding? = null
    lateinit var initialNewsInfoAdapter: NewsAdapter
    lateinit var cAdapter: ConcatAdapter
    val viewModel: InfoViewModel by viewModels()
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private var hideBreakingInfoHandler: Handler? = null
    private var hideBreakingInfoRunnable: Runnable? = null

    /**
     * The fragment must be hosted by HomeActivity: the cast throws otherwise, and it runs only
     * once, on first use.
     */
    private val homeActivity: HomeActivity by lazy {
        activity as HomeActivity
    }

    override fun onPostClick(position: Int) {
        homeActivity.openNewsDetail(position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentInfoBinding.inflate(inflater, container, false)
        initialNewsInfoAdapter = NewsAdapter()
        initialNewsInfoAdapter.setItemClickListener(this)
        // The footer's action calls refresh, which reloads the list from its first page.
        cAdapter = initialNewsInfoAdapter.withLoadStateFooter(LoadStateFooterAdapter { initialNewsInfoAdapter.refresh() })
        initialNewsInfoAdapter.addLoadStateListener(LoadStateHandler(this))
        binding?.followingNewsList?.layoutManager = LinearLayoutManager(activity)
        binding?.followingNewsList?.adapter = cAdapter

        // These collectors follow the view's lifecycle and end with it; they touch binding only
        // through safe calls.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives, so only
            // the latest generation is shown.
            viewModel.fetchFavouritePosts().collectLatest { news ->
                initialNewsInfoAdapter.submitData(news)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            initialNewsInfoAdapter.loadStateFlow.collectLatest { loadState ->
                binding?.loadingIndicator?.visibility =
                    if (loadState.refresh is LoadState.Loading) View.VISIBLE else View.GONE
            }
        }

        // This holder is shared by the title observer and the marquee runnable, so the runnable
        // reads whatever the holder contains when it fires.
        val breakingTitleHolder: Ref.ObjectRef<String?> = Ref.ObjectRef()
        breakingTitleHolder.element = ""
        // The response is delivered on the main thread to BreakingInfoObserver, which is given the
        // view model.
        viewModel.apiService.getBreakingNews(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BreakingInfoObserver(viewModel))
        // The !! throws if the view model exposes no LiveData, and observation stops with the view
        // lifecycle.
        viewModel.breakingInfoLiveData!!.observe(viewLifecycleOwner, BreakingTitleObserver(breakingTitleHolder))
        handler = Handler(Looper.getMainLooper())
        runnable = MarqueeStartRunnable(breakingTitleHolder, this)
        // The marquee step runs about three seconds after the view is created.
        handler?.postDelayed(runnable!!, 3000L)

        hideBreakingInfoHandler = Handler(Looper.getMainLooper())
        hideBreakingInfoRunnable = HideLayoutRunnable(this)
        // The hide step runs about twenty seconds after the view is created.
        hideBreakingInfoHandler?.postDelayed(hideBreakingInfoRunnable!!, 20000)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding keeps no reference to destroyed views, so later code must reach it
        // through safe calls.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        runnable?.let {
            // The first call removes messages whose token is the runnable, and the second removes
            // posts of the runnable itself.
            handler?.removeCallbacksAndMessages(it)
            handler?.removeCallbacks(it)
        }
        hideBreakingInfoRunnable?.let {
            hideBreakingInfoHandler?.removeCallbacksAndMessages(it)
            hideBreakingInfoHandler?.removeCallbacks(it)
        }
    }

    override fun loadData() {
        // refresh reloads the paged feed from its first page.
        initialNewsInfoAdapter.refresh()
    }
}
