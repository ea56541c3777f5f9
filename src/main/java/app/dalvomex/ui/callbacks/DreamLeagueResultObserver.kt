package app.dalvomex.ui.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.dalvomex.fragments.DreamLeagueFragment

/**
 * Calls handleResult only for an OK result whose intent has isError set to true; missing data or
 * extra counts as false.
 */
class DreamLeagueResultObserver(private val fragment: DreamLeagueFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(o: ActivityResult) {
        // -1 is Activity.RESULT_OK
        if (o.resultCode == -1) {
            val intent = o.data
            if (intent?.getBooleanExtra(
                    "isError",
                    false
                ) == true
            ) fragment.handleResult()
        }
    }
}
