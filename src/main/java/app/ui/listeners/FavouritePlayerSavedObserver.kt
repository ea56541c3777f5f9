/*
 * Handles the favourite-player save result by casting the value to SaveFavouritePlayerResponse,
 * closing both dialogs, storing any picked player ids through SessionManager, then reloading
 * player info.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.UserFavouriteActivity
import com.app.dalvomex.data.response.SaveFavouritePlayerResponse
import ui.animation.SessionManager

/**
 * Observer for favourite player save response.
 */
class FavouritePlayerSavedObserver(
    private val activity: UserFavouriteActivity,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        // A value of any other type throws ClassCastException here.
        val response = value as SaveFavouritePlayerResponse
        activity.loadingDialog?.dismiss()
        activity.addFavouriteDialog?.dismiss()
        activity.pickedPlayerIds?.let {
            SessionManager.saveFavouritePlayerIds(it)
        }
        activity.viewModel.loadPlayerInfo()
    }
}
