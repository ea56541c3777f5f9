package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.UserFavouriteActivity
import com.app.dalvomex.data.response.TeamListResponse
import com.google.gson.Gson
import ui.animation.FavouriteTeamIdsType
import ui.animation.SessionManager

class UserFavouriteTeamsObserver(
    private val activity: UserFavouriteActivity
) : Observer<Any> {

    override fun onChanged(t: Any) {
        val response = t as TeamListResponse
        val savedIds = SessionManager.preferences.getString("favourite_team", "")
        val getType = FavouriteTeamIdsType().type
        // favIds can be null, which the loop treats as no favourites. The loop reads the local list,
        // since addFavouriteTeam below updates activity.pickedTeamIds (UserFavouriteListObserver).
        val favIds = Gson().fromJson<ArrayList<Int>>(savedIds, getType)
        activity.pickedTeamIds = favIds

        if (response.dataList != null) {
            for (team in response.dataList!!) {
                // Every team is added; favourites are also marked selected and registered with
                // the view model, so a save keeps them.
                if (favIds == null || !favIds.contains(team.teamId)) {
                    activity.teamAdapter?.teams?.add(team)
                } else {
                    team.isSelected = true
                    activity.teamAdapter?.teams?.add(team)
                    activity.viewModel.addFavouriteTeam(team.teamId)
                }
            }
        }
    }
}
