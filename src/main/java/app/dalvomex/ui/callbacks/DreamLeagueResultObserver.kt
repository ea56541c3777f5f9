/*
 * Handles the result of a launched activity by calling the fragment's handleResult only when the
 * result is OK and its intent carries a true "isError" extra.
 */
package app.dalvomex.ui.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.app.dalvomex.fragments.DreamLeagueFragment

class DreamLeagueResultObserver(private val fragment: DreamLeagueFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(o: ActivityResult) {
        if (o.resultCode == Activity.RESULT_OK) {
            val intent = o.data
            // A missing intent or extra compares as false here.
            if (intent?.getBooleanExtra(
                    "isError",
                    false
                ) == true
            ) fragment.handleResult()
        }
    }
}
