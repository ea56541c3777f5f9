/*
 * Lists league-related posts. onCreateView inflates the binding, and onViewCreated (which runs
 * after it, so binding!! holds) attaches a LeagueAdapter and observes the view model's league-info
 * and error LiveData. On every resume and every loadData call, refreshLeagues shows the loading
 * indicator and starts a getLeagueRelatedPosts request. That request runs on IO threads and
 * reports on the main thread to a subscriber built from the same view model.
 */
package app.dalvomex.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.LeagueAdapter
import app.ui.adapter.PostsAdapter
import app.dalvomex.viewmodel.InfoViewModel
import app.databinding.FragmentInfoBinding
import com.app.dalvomex.HomeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LeagueFragment : SnackbarFragment(), PostsAdapter.PostsItemClickListener {
    private val homeActivity: HomeActivity by lazy { activity as HomeActivity }
    override fun onPostClick(index: Int) {
        homeActivity.openNewsDetail(index)
    }

    var binding: FragmentInfoBinding? = null
    /**
     * The viewModels delegate gives one InfoViewModel scoped to this fragment, shared by the
     * observers and refreshLeagues.
     */
    private val viewModel by viewModels<InfoViewModel>()
    lateinit var leagueNamePostAdapter: LeagueAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each view creation builds a new adapter, so a recreated view starts empty until new data
        // arrives.
        leagueNamePostAdapter = LeagueAdapter()
        binding!!.followingNewsList.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = leagueNamePostAdapter
        }
        leagueNamePostAdapter.postClickListener = this
        // The !! throws if leagueInfoLiveData is null. The error LiveData uses a safe call, so if
        // it is null, errors are simply not observed.
        viewModel.leagueInfoLiveData!!.observe(viewLifecycleOwner, LeagueInfoObserver(this))
        viewModel.leagueInfoErrorLiveData?.observe(viewLifecycleOwner, ErrorMessageObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentInfoBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means the list is requested again each time the fragment comes
        // back to the foreground.
        refreshLeagues()
    }

    private fun refreshLeagues() {
        binding!!.loadingIndicator.visibility = View.VISIBLE
        val infoViewModel = viewModel
        // Results are observed on the main thread so that observers reacting to them can touch
        // views.
        infoViewModel.apiService.getLeagueRelatedPosts(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(app.dalvomex.viewmodel.LeagueInfoObserver(infoViewModel))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun loadData() {
        refreshLeagues()
    }
}
