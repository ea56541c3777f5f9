/*
 * Moves the formation picker on EditTeamActivity forward by one entry and wraps from the last
 * entry back to the first. The shared activity.counter is incremented. The previous arrow is shown
 * or hidden to match the new position. The image switcher is advanced, the image at that index is
 * loaded with Glide, and the formation name at the same index is shown.
 */
package app.ui.listeners

import android.view.View
import android.widget.ImageView
import com.app.dalvomex.activities.EditTeamActivity
import com.bumptech.glide.Glide
import ui.animation.ImageSwitcherRequestListener

class FormationNextClickListener(
    private val activity: EditTeamActivity,
    private val formationImgList: ArrayList<String>,
    private val formationNameList: ArrayList<String>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // counter indexes formationImgList, formationNameList and formations together, so each
        // needs at least formationTotal entries in the same order.
        activity.counter++
        if (activity.counter > 0) {
            activity.bindingEditTeam.formationBottomSheet.previousArrow.visibility = View.VISIBLE
        } else {
            activity.bindingEditTeam.formationBottomSheet.previousArrow.visibility = View.INVISIBLE
        }

        // Wrap around to the first formation after the last one
        if (activity.counter == activity.formationTotal) {
            activity.counter = 0
            activity.bindingEditTeam.formationBottomSheet.previousArrow.visibility = View.INVISIBLE
        }

        activity.bindingEditTeam.formationBottomSheet.formationSwitcher.showNext()
        with(formationImgList[activity.counter]) {
            // The listener receives the switcher itself so it can act on that switcher when the
            // load finishes.
            Glide.with(activity.bindingEditTeam.formationBottomSheet.formationSwitcher)
                .load(this)
                .listener(ImageSwitcherRequestListener(activity.bindingEditTeam.formationBottomSheet.formationSwitcher))
                .into(activity.bindingEditTeam.formationBottomSheet.formationSwitcher.nextView as ImageView)
        }

        activity.bindingEditTeam.formationBottomSheet.formationText.text =
            formationNameList[activity.counter]

        val formationId = activity.formations[activity.counter].formationId
    }
}
