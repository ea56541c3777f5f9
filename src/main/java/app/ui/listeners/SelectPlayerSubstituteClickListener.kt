/*
 * Handles a tap on a player in SelectPlayerActivity's dialog. It records the player, highlights it
 * as the current mode requires, and finds the player's team and number. It then asks the
 * activity-scoped SquadViewModel for players in the same position and closes the dialog.
 */
package app.ui.listeners

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.ViewModelProvider
import app.dalvomex.viewmodel.PlayerListLiveObserver
import app.dalvomex.viewmodel.SquadViewModel
import com.app.dalvomex.R
import com.app.dalvomex.activities.SelectPlayerActivity
import com.app.dalvomex.components.CustomPlayerView
import com.app.dalvomex.data.models.PlayerVO

class SelectPlayerSubstituteClickListener(private val activity: SelectPlayerActivity, private val player: PlayerVO, private val imageView: ImageView?, private val playerView: CustomPlayerView?, private val alertDialog: AlertDialog)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.selectedPlayer = player
        // In substitute mode only the image view is highlighted. Otherwise the previous player
        // view is cleared first, so only the new one stays marked as selected.
        if (activity.isSubstituteMode) {
            if (imageView != null) {
                activity.selectImageView(imageView)
            }
        } else {
            if (playerView != null) {
                activity.clearSelectedPlayerView()

                activity.selectedPlayerView = playerView
                playerView.isSelected = true
                playerView.setBackgroundColor(ContextCompat.getColor(activity, R.color.navyBlue))
            }
        }
        // Every team with a matching id overwrites the selection, so if ids repeat, the last match
        // wins. With no match, the previous team and number stay.
        for (team in activity.teams) {
            if (team.teamId == player.teamId) {
                activity.selectedTeam = team

                activity.selectedPlayerNumber = player.playerNumber

                Log.e("selected sub ", "position no " + activity.selectedPlayerNumber)
            }
        }
        val store = ViewModelStoreProvider(activity)
        val factory = DefaultViewModelFactoryLambda(activity)
        // The provider returns the SquadViewModel already held in the activity's store if one
        // exists, so the results go to that shared instance.
        val vm = ViewModelProvider(store.invoke(), factory.invoke())[SquadViewModel::class.java]

        val position = player.playerPosition

        // Load the players for the chosen position in the background and deliver them on the main thread
        vm.apiService!!.getPlayerListByPosition(position, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlayerListLiveObserver(vm))

        // The dialog closes right after the request is started, and the load carries on without
        // it.
        alertDialog.dismiss()
    }
}
