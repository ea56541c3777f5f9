package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.data.response.SaveFavouriteTeamResponse

/** The favourite teams were saved: the tab loads them again (as FavouritePlayerObserver does for players). */
class FavouriteTeamObserver(private val owner: FavouriteTeamFragment) : Observer<SaveFavouriteTeamResponse?> {
    override fun onChanged(data: SaveFavouriteTeamResponse?) {
        owner.binding.loadingBar.visibility = if (data!!.status == "success") View.VISIBLE else View.GONE

        if (data.status == "success") {
            owner.viewModel.loadTeams()
        }
    }
}
