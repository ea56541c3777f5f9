/*
 * Reacts to the result of saving favourite teams by dismissing the progress HUD, leaving favourite
 * mode and showing the response status as a toast. Only a status of exactly "success" stores the
 * activity's favouriteIds in the session and moves both the tab strip and the pager to the second
 * tab.
 */
package app.ui.listeners

import android.widget.Toast
import androidx.lifecycle.Observer
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.ChooseFavouriteActivity
import com.app.dalvomex.data.response.SaveFavouriteTeamResponse
import ui.animation.SessionManager

class ChooseFavouriteTeamSavedObserver(
    private val activity: ChooseFavouriteActivity
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        activity.run {
            val saveFavouriteTeamResponse : SaveFavouriteTeamResponse = value as SaveFavouriteTeamResponse
            progressHud?.dismiss()
            isFavouriteMode = false
            Toast.makeText(DalvoMexApp.get(), saveFavouriteTeamResponse.status, Toast.LENGTH_SHORT).show()
            if (saveFavouriteTeamResponse.status == "success") {
                favouriteIds?.let { SessionManager.saveFavouriteIds(it) }
                binding.tabLayout.setScrollPosition(1, 0f, true)
                binding.viewPager.setCurrentItem(1, true)
            }
        }
    }
}
