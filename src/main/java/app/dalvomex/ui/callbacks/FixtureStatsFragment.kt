/*
 * Shows a fixture's statistics: onCreateView inflates StatsBinding, then onViewCreated subscribes
 * this fragment's observers to the activity-scoped FixtureViewModel. Fixture details go to
 * FixtureDetailObserver and errors to StatisticsErrorObserver; both get this fragment and work
 * through its public fields and binding.
 */
package app.dalvomex.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.adapter.StatisticsAdapter
import app.dalvomex.viewmodel.FixtureViewModel
import app.databinding.StatsBinding
import com.app.dalvomex.data.models.StatisticsDataVO

class FixtureStatsFragment : SnackbarFragment() {
    var statistics: ArrayList<StatisticsDataVO>? = null
    var statisticsAdapter: StatisticsAdapter? = null
    var teamOneName: String? = null
    var teamTwoName: String? = null
    /** The teams' shirt colours (hex without '#') for the possession bar (FixtureDetailObserver). */
    var homeColor: String? = null
    var awayColor: String? = null
    /**
     * Set in onCreateView, which runs before onViewCreated, so observers registered there can use
     * it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: StatsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is created each time the view is recreated.
        statisticsAdapter = StatisticsAdapter()
        // activityViewModels shares one instance with the host activity. Observers bound to
        // viewLifecycleOwner stop when the view is destroyed, and nothing is registered when a
        // LiveData is null.
        val fixtureViewModel: FixtureViewModel by activityViewModels()

        // Observe fixture details from the view model
        fixtureViewModel.fixtureDetail?.observe(viewLifecycleOwner, FixtureDetailObserver(this))
        // Observe fixture details error from the view model
        fixtureViewModel.fixtureDetailError?.observe(
            viewLifecycleOwner,
            StatisticsErrorObserver(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = StatsBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Empty, so the snackbar retry reloads nothing on this screen.
     */
    override fun loadData() {
    }

}
