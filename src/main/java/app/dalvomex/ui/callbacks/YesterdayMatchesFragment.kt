/*
 * Lists the matches from the previous calendar day. onCreateView sets up the match list, fixes
 * yesterday's date as yyyy-MM-dd and registers observers on the FixtureViewModel's fixture and
 * error LiveData. onResume and loadData then show the loading indicator and request fixtures for
 * that date, and the observers receive the results. Tapping a match opens its detail screen.
 */
package app.dalvomex.ui.callbacks

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dalvomex.viewmodel.FixtureViewModel
import app.databinding.FragmentMatchBinding
import app.ui.adapter.MatchesAdapter
import com.app.dalvomex.activities.MatchDetailActivity
import com.app.dalvomex.data.models.MatchVO
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class YesterdayMatchesFragment : SnackbarFragment(), MatchesAdapter.OnMatchClickListener {

    var dateString: String = ""
    lateinit var matchAdapter: MatchesAdapter
    lateinit var bindingMatchFragment: FragmentMatchBinding

    /**
     * Scoped to this fragment, so each instance gets its own FixtureViewModel.
     */
    val viewModel: FixtureViewModel by viewModels()

    /**
     * Fetches on every resume, so returning to the screen reloads the list; onResume runs after
     * onCreateView, so bindingMatchFragment and dateString are already set.
     */
    override fun onResume() {
        super.onResume()
        loadMatches()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        bindingMatchFragment = FragmentMatchBinding.inflate(inflater, container, false)
        val view = bindingMatchFragment.root

        matchAdapter = MatchesAdapter()

        bindingMatchFragment.matchesList.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = matchAdapter
        }

        matchAdapter.setListener(this)
        // Calendar handles month and year rollover, so the first day of a month yields the last
        // day of the previous month. The date is fixed when the view is created, not on each
        // fetch.
        val myCalender = Calendar.getInstance()
        myCalender.add(Calendar.DAY_OF_MONTH, -1)

        val yesterDay = myCalender.time
        val simpleDateFormatNow = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        this.dateString = simpleDateFormatNow.format(yesterDay)
        viewModel.fixtures!!.observe(viewLifecycleOwner, YesterdayMatchesObserver(this))
        viewModel.fixturesError?.observe(viewLifecycleOwner, YesterdayMatchesErrorObserver(this))

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun loadData() {
        loadMatches()
    }

    /**
     * Shows the indicator before the request; the error observer shown in
     * TodayMatchesErrorObserver follows the same pattern of hiding it again when a result arrives.
     */
    fun loadMatches() {
        bindingMatchFragment.loadingIndicator.visibility = View.VISIBLE
        viewModel.fetchFixtures(dateString)
    }

    /**
     * A null match is ignored instead of opening an empty detail screen.
     */
    override fun onMatchClick(vo: MatchVO?) {
        if (vo != null) startActivity(MatchDetailActivity.createIntent(vo))
    }
}
