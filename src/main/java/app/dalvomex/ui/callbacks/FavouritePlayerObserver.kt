package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.data.response.SaveFavouritePlayerResponse

class FavouritePlayerObserver(private val owner: DialogController) : Observer<SaveFavouritePlayerResponse?> {
    override fun onChanged(data: SaveFavouritePlayerResponse?) {
        // The bar is shown before the status check. Nothing here hides it when the status is not
        // "success".
        owner.binding!!.progressBar.visibility = View.VISIBLE

        if (data!!.status == "success") {
            owner.reloadPlayers()
        }
    }
}
