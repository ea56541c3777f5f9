/*
 * Shows fixtures and results once they load. It always hides the progress bar, then either fills
 * the activity's adapter and shows the list or hides the list.
 */
package app.ui.listeners

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.FixtureAndResultActivity
import com.app.dalvomex.data.response.FixtureAndResultResponse

/**
 * Observer for fixtures and results.
 */
internal class FixtureAndResultObserver(private val activity: FixtureAndResultActivity) : Observer<FixtureAndResultResponse> {

    override fun onChanged(response: FixtureAndResultResponse) {
        activity.binding.progressBar.setVisibility(View.GONE)
        var fixtures = response.data
        // A null or empty data list hides the list instead of showing an empty one.
        if ((fixtures != null) && (fixtures.size > 0)) {
            activity.binding.recyclerView.setVisibility(View.VISIBLE)
            // Each emission attaches a new vertical LinearLayoutManager built on the application
            // context, plus the activity's adapter.
            activity.binding.recyclerView.setLayoutManager(LinearLayoutManager(DalvoMexApp.getAppContext(), RecyclerView.VERTICAL, false))
            activity.binding.recyclerView.setAdapter(activity.adapter)
            var adapter = activity.adapter
            // With no adapter, the list is still shown but nothing is loaded into it. Otherwise
            // the adapter's current list is cleared and then replaced by the response list.
            if (adapter != null) {
                adapter.fixtures.clear()
                adapter.fixtures = fixtures
            }
        } else {
            activity.binding.recyclerView.setVisibility(View.GONE)
        }
    }
}
