package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.data.response.SaveFavouritePlayerResponse

class FavouritePlayerObserver(private val owner: FavouritePlayerFragment) : Observer<SaveFavouritePlayerResponse?> {
    override fun onChanged(data: SaveFavouritePlayerResponse?) {
        // The bar stays up while the players load again after a save that succeeded; any other
        // status hides it.
        owner.binding!!.progressBar.visibility = if (data!!.status == "success") View.VISIBLE else View.GONE

        if (data.status == "success") {
            owner.reloadPlayers()
        }
    }
}
