/*
 * Lists the next day's fixtures. onCreateView builds the list, computes tomorrow's date and
 * subscribes observers to the view model's fixtures and error data. onResume and loadData then
 * show the loading indicator and request fixtures for that date. Match taps open the detail
 * screen, and loading depends on the binding and date set in onCreateView.
 */
package app.dalvomex.ui.callbacks

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.MatchesAdapter
import app.dalvomex.viewmodel.FixtureViewModel
import app.databinding.FragmentMatchBinding
import com.app.dalvomex.activities.MatchDetailActivity
import com.app.dalvomex.data.models.MatchVO
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TomorrowMatchesFragment : SnackbarFragment(), MatchesAdapter.OnMatchClickListener {
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var bindingMatchFragment: FragmentMatchBinding
    lateinit var matchAdapter: MatchesAdapter
    private val viewModel: FixtureViewModel by viewModels()
    /**
     * Holds tomorrow's date as yyyy-MM-dd once onCreateView runs; empty until then.
     */
    private var selectedDate: String = ""

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, which comes after the view exists.
        loadMatches()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingMatchFragment = FragmentMatchBinding.inflate( inflater, container,false);
        matchAdapter = MatchesAdapter()

        bindingMatchFragment.matchesList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        bindingMatchFragment.matchesList.setHasFixedSize(true)
        bindingMatchFragment.matchesList.adapter = matchAdapter

        // Routes item taps back to onMatchClick.
        matchAdapter.setListener(this)

        val calendar = Calendar.getInstance()
        // Adding one day rolls over month and year ends, so 31 December becomes 1 January.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        selectedDate = dateFormat.format(calendar.time)

        // Observers follow the view lifecycle and detach with the view; fixtures must be
        // non-null here, or this throws.
        viewModel.fixtures!!.observe(viewLifecycleOwner, TomorrowMatchesObserver(this))
        // Error observation is skipped when the error data is null.
        viewModel.fixturesError?.observe(viewLifecycleOwner, TomorrowMatchesErrorObserver(this))

        return bindingMatchFragment.root
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun loadData() {
        loadMatches()
    }

     fun loadMatches() {
        bindingMatchFragment.loadingIndicator.visibility = View.VISIBLE
        viewModel.fetchFixtures(selectedDate)
    }

    override fun onMatchClick(vo: MatchVO?) {
        // A null match leaves the intent null, so nothing starts.
        val intent = vo?.let { MatchDetailActivity.createIntent(it) }
        intent?.let { startActivity(it) }
    }
}
