package app.dalvomex.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.adapter.StandingAdapter
import app.dalvomex.viewmodel.FixtureViewModel
import app.databinding.FragmentTeamStandingBinding

/**
 * Standings screen; requests go out through reloadPage once the league id has arrived, and
 * through loadData (the snackbar's RETRY), not when the view is created.
 */
class TeamStandingFragment : SnackbarFragment()
{
    var standingAdapter: StandingAdapter? = null
    val viewModel by activityViewModels<FixtureViewModel>()

    lateinit var binding:FragmentTeamStandingBinding

    /**
     * These ids stay 0 until set.
     */
    var tournamentId = 0

    /**
     * The home team's id (TableHomeTeamObserver), the away team's (TableAwayTeamObserver) and the league's
     * (TableLeagueObserver).
     */
    var selectedTeamId = 0
    var awayClubId = 0
    var leagueId = 0

    var groupId = 0
    var seasonId = 0



    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {

        // All observers use the view lifecycle, so none fire after the view is destroyed.
        viewModel.matchHomeTeamId?.observe(viewLifecycleOwner, TableHomeTeamObserver(this))
        viewModel.matchAwayTeamId?.observe(viewLifecycleOwner, TableAwayTeamObserver(this))
        viewModel.matchLeagueId?.observe(viewLifecycleOwner, TableLeagueObserver(this))
        viewModel.teamStanding?.observe(viewLifecycleOwner, TableStandingsObserver(this))
        viewModel.teamStandingError?.observe(viewLifecycleOwner, TableErrorObserver(this))


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentTeamStandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun loadData()
    {
        loadStandings()
    }

    /** The first load: TableReloadObserver calls it once the league id has arrived. */
    fun reloadPage() = loadStandings()

    /** Called on each new StandingAdapter (TableStandingsObserver); the adapter needs nothing more here. */
    fun initStandingAdapter() {}

    /**
     * Loads the standings of the fixture
     */

    fun loadStandings()
    {
        // Shown before the request so it covers the wait for either standings or an error.
        binding.loadingIndicator.visibility = View.VISIBLE
        viewModel.getTeamStandings(leagueId, selectedTeamId)
    }

}
