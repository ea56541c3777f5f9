/*
 * Lets the user pick favourite teams. The fragment inflates its layout and binds the views by
 * hand, then asks the activity-scoped SportsViewModel for the team list. It observes that list and
 * its error through observers that receive this fragment. A tap on a team toggles its selection in
 * the adapter, then adds or removes that team id through the view model.
 */
package app.dalvomex.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.dalvomex.viewmodel.SportsViewModel
import app.databinding.FragmentChooseFavouriteTeamsBinding
import app.ui.adapter.TeamAdapter
import com.app.dalvomex.R
import com.app.dalvomex.data.models.TeamVO

class FavouriteTeamsFragment : SnackbarFragment(), TeamAdapter.OnTeamClickListener {

    lateinit var binding: FragmentChooseFavouriteTeamsBinding
    var adapter: TeamAdapter? = null

    /**
     * Scoped to the hosting activity's ViewModelStore and factory, so this fragment shares one
     * SportsViewModel instance with anything else in the same activity that uses that store.
     */
    val viewModel: SportsViewModel by createViewModelLazy(
        SportsViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the observers are attached and relies on binding, which onCreateView has
        // already set.
        loadTeams()
        viewModel.teamList?.observe(viewLifecycleOwner, TeamListObserver(this))
        viewModel.teamListError?.observe(viewLifecycleOwner, TeamInfoErrorObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_choose_favourite_teams, container, false)
        // Bind the views by hand and report the first required one that is missing
        var missingId = R.id.loading_ProgressBar
        val progressBar = view.findViewById<ProgressBar>(R.id.loading_ProgressBar)
        if (progressBar != null) {
            val rootLayout = view as ConstraintLayout
            val teamsList = view.findViewById<RecyclerView>(R.id.rv_teams)
            if (teamsList != null) {
                binding = FragmentChooseFavouriteTeamsBinding(rootLayout, progressBar, rootLayout, teamsList)
                return binding.root
            }
            missingId = R.id.rv_teams
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onTeamClick(teamVO: TeamVO, position: Int) {
        // When adapter is null the Elvis falls back to false, so the tap counts as a deselection
        // and the team is removed.
        val isSelected = adapter?.toggleSelection(position) ?: false
        val teamId = teamVO.teamId
        if (isSelected) {
            viewModel.addFavouriteTeam(teamId)
        } else {
            viewModel.removeFavouriteTeam(teamId)
        }
    }

    override fun loadData() = loadTeams()

    fun loadTeams() {
        binding.progressBar.visibility = View.VISIBLE
        viewModel.loadTeamList()
    }
}
