/*
 * Shows a fixture's events in a vertical list. onCreateView inflates the layout and attaches a new
 * EventAdapter to the RecyclerView. It then registers FixtureEventsObserver on fixtureDetail and
 * ErrorToastObserver on fixtureDetailError, both from the activity-scoped FixtureViewModel. The
 * view model is shared with the host activity, so the fragment sees the same LiveData the activity
 * holds. Both observers are tied to viewLifecycleOwner, and a null LiveData means that observer is
 * simply not registered.
 */
package app.dalvomex.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dalvomex.viewmodel.FixtureViewModel
import app.databinding.FragmentEventsBinding
import app.ui.adapter.EventAdapter
import com.app.dalvomex.R
import com.app.dalvomex.data.response.EventData

class EventFragment : SnackbarFragment() {
    lateinit var bindingEvent: FragmentEventsBinding
    lateinit var eventAdapter: EventAdapter
    var events: ArrayList<EventData>? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingEvent = FragmentEventsBinding.bind(
            inflater.inflate(
                R.layout.fragment_events,
                container,
                false
            )
        )

        // Initialize adapter
        eventAdapter = EventAdapter()
        bindingEvent.recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Tells the RecyclerView that adapter changes never change its own size, so it can skip
        // re-measuring itself.
        bindingEvent.recyclerView.setHasFixedSize(true)
        bindingEvent.recyclerView.adapter = eventAdapter

        val fixtureViewModel: FixtureViewModel by activityViewModels()
        
        // Observe LiveData
        fixtureViewModel.fixtureDetail?.observe(viewLifecycleOwner, FixtureEventsObserver(this))
    
        // Observe error
        fixtureViewModel.fixtureDetailError?.observe(viewLifecycleOwner, ErrorToastObserver(this))
    
        return bindingEvent.root
    }
    
    override fun loadData() {
    
    }
}
