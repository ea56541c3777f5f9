package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.UserFavouriteActivity
import com.app.dalvomex.data.response.SaveFavouriteTeamResponse
import ui.animation.SessionManager

class UserFavouriteSaveObserver(private val activity: UserFavouriteActivity) : Observer<SaveFavouriteTeamResponse> {

    override fun onChanged(favouriteResponse: SaveFavouriteTeamResponse) {
        activity.loadingDialog?.dismiss()
        activity.addFavouriteDialog?.dismiss()
        // The activity's favouritePlayerIds holds the picked team ids (UserFavouriteListObserver).
        val favouritePlayerIds = activity.favouritePlayerIds
        // Stored favourite ids change only when the activity holds a list. A null list keeps the
        // saved ids.
        if (favouritePlayerIds != null) {
            SessionManager.saveFavouriteIds(favouritePlayerIds)
        }
        // Refreshes only after the session write.
        activity.viewModel.loadTeamInfo()
    }
}
