/*
 * Completes a favourite-team save. It closes both dialogs, stores the picked team ids in the
 * session when there are any, then asks the view model to reload team info.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.UserFavouriteActivity
import com.app.dalvomex.data.response.SaveFavouriteTeamResponse
import ui.animation.SessionManager

class UserFavouriteSaveObserver(private val activity: UserFavouriteActivity) : Observer<SaveFavouriteTeamResponse> {

    override fun onChanged(favouriteResponse: SaveFavouriteTeamResponse) {
        activity.loadingDialog?.dismiss()
        activity.addFavouriteDialog?.dismiss()
        // Ids come from the activity, not from the response. When they are null, nothing is saved
        // but the reload still runs.
        val pickedTeamIds = activity.pickedTeamIds
        if (pickedTeamIds != null) {
            SessionManager.saveFavouriteIds(pickedTeamIds)
        }
        // Runs last, after the dialogs are closed and the ids are saved.
        activity.viewModel.loadTeamInfo()
    }
}
