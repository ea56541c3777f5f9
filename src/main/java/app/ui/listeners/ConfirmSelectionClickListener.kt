/*
 * Handles the confirm tap on the favourites chooser. In team mode it needs a non-empty
 * favouriteIds list, otherwise a non-empty selectedIds list, before saving; a null or empty list
 * only shows a snackbar.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.ChooseFavouriteActivity

class ConfirmSelectionClickListener(private val activity: ChooseFavouriteActivity): View.OnClickListener {

    override fun onClick(v: View) {
        with(activity) {
            if (isFavouriteMode) {
                if (favouriteIds != null && favouriteIds!!.isNotEmpty()) {
                    // The HUD is shown before the save call so it covers the pending save; nothing
                    // here hides it again.
                    progressHud?.show()
                    viewModel.saveFavouriteTeam()
                } else {
                    showSnackbar(binding.mainLayout, "Choose at least one team!", false)
                }
            } else {
                if (selectedIds != null && selectedIds!!.isNotEmpty()) {
                    progressHud?.show()
                    viewModel.saveFavouritePlayer()
                } else {
                    showSnackbar(binding.mainLayout, "Choose at least one player!", false)
                }
            }
        }
    }
}
