/*
 * On a fixture detail error, hides FixtureStatsFragment's team-two and data layouts, shows its
 * no-data state and toasts the error text.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.app.dalvomex.DalvoMexApp

/**
 * Handles on error events for the statistics LiveData
 */

class StatisticsErrorObserver(private val fragment: FixtureStatsFragment) : Observer<Any> {

    override fun onChanged(value: Any) {
        // Throws ClassCastException if the value is not a String.
        val error: String = value as String

        with(fragment) {
            binding.teamTwoLayout.visibility=View.GONE
            binding.dataLayout.visibility = View.GONE
            binding.noDataState.root.visibility = View.VISIBLE

            // Uses the application context, not the fragment's.
            Toast.makeText(DalvoMexApp.appContext(), error, Toast.LENGTH_SHORT).show()

        }

    }
}
