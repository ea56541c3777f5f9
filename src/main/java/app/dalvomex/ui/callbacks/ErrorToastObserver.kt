/*
 * Handles each observed error string by hiding the event screen's progress, list and empty-state
 * views, then showing the text as a short toast.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.app.dalvomex.DalvoMexApp

class ErrorToastObserver(
    private val owner: EventFragment
) : Observer<String> {
    override fun onChanged(error: String) {
        owner.bindingEvent.progressBar.visibility = View.GONE
        owner.bindingEvent.recyclerView.visibility = View.GONE
        // The empty-state view is hidden too, so only the toast reports the error.
        owner.bindingEvent.noData.root.visibility = View.GONE

        Toast.makeText(DalvoMexApp.appContext(), error, Toast.LENGTH_SHORT).show()
    }
}
