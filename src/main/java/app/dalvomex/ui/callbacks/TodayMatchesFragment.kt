/*
 * Shows the matches for the device's current day. onCreateView inflates the binding, formats
 * today's date and sets up the list and adapter with this fragment as click listener. It also
 * attaches observers for the fixtures and their error. Every resume fetches fixtures for that date
 * through a FixtureViewModel, and tapping a match opens its detail screen.
 */
package app.dalvomex.ui.callbacks

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.dalvomex.viewmodel.FixtureViewModel
import app.databinding.FragmentMatchBinding
import app.ui.adapter.MatchesAdapter
import com.app.dalvomex.activities.MatchDetailActivity
import com.app.dalvomex.data.models.MatchVO
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TodayMatchesFragment : SnackbarFragment(), MatchesAdapter.OnMatchClickListener {

    lateinit var bindingMatchFragment: FragmentMatchBinding
    var currentDate: String? = ""
    lateinit var matchAdapter: MatchesAdapter

    /**
     * Scoped to this fragment's own ViewModelStore, so the fixtures are not shared with other
     * fragments of the activity.
     */
    val viewModel: FixtureViewModel by createViewModelLazy(
        FixtureViewModel::class,
        storeProducer = { viewModelStore }
    )

    override fun onResume() {
        super.onResume()
        loadMatches()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingMatchFragment = FragmentMatchBinding.inflate(inflater, container, false)
        // The date string is formed once per view creation, so a fragment resumed on a later day
        // still asks for the day its view was created.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            val date = Date()
            currentDate = dateFormat.format(date)
            println("Current Date Time : $currentDate")
            Log.e("current date ", "== $currentDate")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        matchAdapter = MatchesAdapter()
        bindingMatchFragment.matchesList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        bindingMatchFragment.matchesList.setHasFixedSize(true)
        bindingMatchFragment.matchesList.adapter = matchAdapter
        matchAdapter.setListener(this)
        // Both observers are tied to the view lifecycle, so they stop with the view and are added
        // again for each new view.
        viewModel.fixtures!!.observe(viewLifecycleOwner, TodayMatchesObserver(this))
        viewModel.fixturesError?.observe(viewLifecycleOwner, TodayMatchesErrorObserver(this))
        return bindingMatchFragment.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun loadData() = loadMatches()

    fun loadMatches() {
        // A null date skips the fetch and leaves the loading indicator as it is.
        if (currentDate != null) {
            bindingMatchFragment.loadingIndicator.visibility = View.VISIBLE
            viewModel.fetchFixtures(currentDate!!)
        }
    }

    override fun onMatchClick(matchVO: MatchVO?) {
        // A null match gives no intent, and nothing is started.
        val intent = matchVO?.let { MatchDetailActivity.createIntent(it) }
        intent?.let { startActivity(it) }
    }
}
