/*
 * Handles the reply to saving favourite players in ChooseFavouriteActivity. It closes the progress
 * indicator, and on a "success" status it stores the selected ids in SessionManager and opens
 * ProfileAndTeamActivity in non-edit mode.
 */
package app.ui.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import ui.animation.SessionManager
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.ChooseFavouriteActivity
import com.app.dalvomex.activities.ProfileAndTeamActivity
import com.app.dalvomex.data.response.SaveFavouritePlayerResponse

class FavouriteSaveObserver(private val activity: ChooseFavouriteActivity) : Observer<Any> {
    override fun onChanged(response: Any) {
        // The cast throws if any other type is emitted, so the observed source must emit only this
        // response.
        val saveFavouritePlayerResponse = response as SaveFavouritePlayerResponse
        activity.progressHud?.dismiss()
        if (saveFavouritePlayerResponse.status == "success") {
            // Navigation goes ahead even when selectedIds is null; only the save is skipped.
            if (activity.selectedIds != null) {
                SessionManager.saveFavourites(activity.selectedIds!!)
            }
            activity.startActivity(
                Intent(
                    DalvoMexApp.appContext(),
                    ProfileAndTeamActivity::class.java
                ).putExtra("IE_IS_EDIT",false)
            )
        }
    }
}
