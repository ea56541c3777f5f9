/*
 * Shows the server's message in a short toast when saving a favourite post succeeds, using the
 * application context. Being a single object, it holds no per-screen state.
 */
package app.ui.listeners

import android.widget.Toast
import androidx.lifecycle.Observer
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.SaveFavouritePostResponse

object FavouritePostObserver : Observer<SaveFavouritePostResponse> {
    override fun onChanged(favouritePostResponse: SaveFavouritePostResponse) {
        // Only the exact status "success" produces feedback. Any other status, including a
        // different letter case, is ignored without showing anything.
        if (favouritePostResponse.status == "success") {
            Toast.makeText(DalvoMexApp.getAppContext(), favouritePostResponse.message, Toast.LENGTH_SHORT).show()
        }
    }
}
