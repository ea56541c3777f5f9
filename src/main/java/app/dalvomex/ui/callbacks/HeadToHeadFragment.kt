/*
 * Shows the head-to-head record for a match, using the activity-scoped FixtureViewModel.
 * onViewCreated observes the home logo, away logo, fixture id, head-to-head list and error, each
 * with an observer that holds this fragment. loadData calls loadHeadToHead, which requests
 * head-to-head for the current matchId. The request runs on the io scheduler, and its result
 * reaches HeadToHeadApiObserver on the main thread, which passes it on to the view model.
 */
package app.dalvomex.ui.callbacks

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.dalvomex.viewmodel.FixtureViewModel
import app.dalvomex.viewmodel.HeadToHeadApiObserver
import app.databinding.FragmentH2hBinding
import app.ui.adapter.HeadToHeadAdapter
import com.app.dalvomex.R
import com.app.dalvomex.data.models.HeadToHeadVO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HeadToHeadFragment : SnackbarFragment() {
    var headToHeadAdapter: HeadToHeadAdapter? = null
    var homeWins = 0
    var awayWins = 0
    var draws = 0
    /**
     * Starts at 0; loadHeadToHead sends whatever id this holds at the moment it is called.
     */
    var matchId = 0
    var headToHeadData: ArrayList<HeadToHeadVO>? = null
    var homeLogoUrl: String? = null
    var awayLogoUrl: String? = null
    val viewModel: FixtureViewModel by activityViewModels()
    
    var homeTeamName: String = ""
    var awayTeamName: String = ""
    lateinit var binding: FragmentH2hBinding
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentH2hBinding.bind(
            inflater.inflate(
                R.layout.fragment_h2h,
                container,
                false
            )
        )
        return binding.root
    }
    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.matchHomeLogo?.observe(viewLifecycleOwner, HomeLogoObserver(this))
        
        viewModel.matchAwayLogo?.observe(viewLifecycleOwner, AwayLogoObserver(this))
        
        viewModel.matchFixtureId?.observe(viewLifecycleOwner, HeadToHeadFixtureObserver(this))
        
        viewModel.headToHead?.observe(viewLifecycleOwner, HeadToHeadObserver(this))
        
        viewModel.headToHeadError?.observe(viewLifecycleOwner, ErrorObserver(this))
    }
    
    @SuppressLint("CheckResult")
    fun loadHeadToHead() {
        val fixtureViewModel = viewModel
        // The !! throws NullPointerException if the view model has no apiService. subscribeOn
        // moves the request to Schedulers.io, and observeOn delivers the result on the Android
        // main thread.
        fixtureViewModel.apiService!!.getHeadToHead(matchId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HeadToHeadApiObserver(fixtureViewModel))
    }
    
    override fun loadData() {
      loadHeadToHead()
    }
}
