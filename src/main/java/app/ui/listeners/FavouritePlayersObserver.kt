/*
 * Fills the favourites screen's player adapter when a player list arrives. It marks every player
 * whose apiPlayerId appears in the favourite_player preference. The stored JSON array is parsed
 * with Gson into pickedPlayerIds. Each player is appended to the adapter in response order, and
 * each matching player is also flagged selected and registered with the view model.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import ui.animation.FavouritePlayerIdsType
import ui.animation.SessionManager
import com.app.dalvomex.activities.UserFavouriteActivity
import com.app.dalvomex.data.response.PlayerListResponse
import com.google.gson.Gson

class FavouritePlayersObserver(private val activity: UserFavouriteActivity): Observer<PlayerListResponse> {

    override fun onChanged(playerListResponse: PlayerListResponse) {
        with(activity) {
            val jsonMapper = Gson()
            val favouritePlayerIdsType = FavouritePlayerIdsType()
            val favIds = jsonMapper.fromJson<ArrayList<Int>>(SessionManager.preferences.getString("favourite_player", ""), favouritePlayerIdsType.type)
            this.pickedPlayerIds = favIds
            if (playerListResponse.playerList != null) {
                for (vo in playerListResponse.playerList!!) {
                    // favIds may be null; the null-safe check then leaves every player unmarked.
                    if (favIds?.contains(vo.apiPlayerId) == true) {
                        vo.isSelected = true
                        playerAdapter?.players?.add(vo)
                        viewModel.addFavouritePlayer(vo.apiPlayerId)
                    } else {
                        playerAdapter?.players?.add(vo)
                    }
                }
            }
        }
    }
}
