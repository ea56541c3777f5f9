/*
 * Moves the formation bottom sheet back one entry. The activity's shared counter indexes the
 * image, name and formation lists together, so the picture, label, pending id and selected name
 * change together.
 */
package app.ui.listeners

import android.view.View
import android.widget.ImageView
import com.app.dalvomex.activities.EditTeamNewActivity
import com.bumptech.glide.Glide
import ui.animation.ImageSwitcherRequestListener

class FormationPreviousClickListener(
    private val activity: EditTeamNewActivity,
    private val formationImgList: ArrayList<String>,
    private val formationNameList: ArrayList<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The counter is decremented before any lookup, so every list below uses the new index.
        // For example, 1 becomes 0, which hides the previous arrow and shows entry 0.
        activity.counter--
        if (activity.counter <=0)
            activity.binding.formationBottomSheet.previousArrow.visibility = View.INVISIBLE

        val imgurl = formationImgList[activity.counter]
        Glide.with(activity.binding.formationBottomSheet.formationSwitcher).apply {
            val view = activity.binding.formationBottomSheet.formationSwitcher.currentView
            // Glide loads into the switcher's current view, with the request listener bound to
            // that same switcher.
            load(imgurl).listener(ImageSwitcherRequestListener(activity.binding.formationBottomSheet.formationSwitcher))
                .into(view as ImageView)
        }
        activity.binding.formationBottomSheet.formationText.text = formationNameList[activity.counter]
        activity.pendingFormationId = activity.formations[activity.counter].formationId
        activity.selectedFormation =activity.formations[activity.counter].formationName!!
    }


}
