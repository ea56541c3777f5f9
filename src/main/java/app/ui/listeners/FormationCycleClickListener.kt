/*
 * Moves the formation picker one step back. The shared activity counter is decremented, then the
 * image and name at the new index are shown.
 */
package app.ui.listeners

import android.view.View
import android.widget.ImageView
import com.app.dalvomex.activities.EditTeamActivity
import com.bumptech.glide.Glide
import ui.animation.ImageSwitcherRequestListener

/**
 * Steps back to the previous formation and shows its image and name.
 */
class FormationCycleClickListener(
    private val activity: EditTeamActivity,
    private val formationImgList: ArrayList<String>,
    private val formationNameList: ArrayList<String>
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The decrement comes first, so a counter of 2 shows entry 1; at 0 the previous arrow is
        // hidden, since no earlier formation exists.
        activity.counter--
        if (activity.counter <= 0) {
            activity.bindingEditTeam.formationBottomSheet.previousArrow.visibility =
                View.INVISIBLE
        }
        val imageUrl = formationImgList[activity.counter]
        val imageSwitcher = activity.bindingEditTeam.formationBottomSheet.formationSwitcher
        // The image loads into the switcher's current view, with ImageSwitcherRequestListener
        // attached to the request.
        Glide.with(imageSwitcher)
            .load(imageUrl)
            .listener(ImageSwitcherRequestListener(imageSwitcher))
            .into(imageSwitcher.currentView as ImageView)
        activity.bindingEditTeam.formationBottomSheet.formationText.text =
            formationNameList[activity.counter]
        activity.formations[activity.counter].formationId
    }
}
