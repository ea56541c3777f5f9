package app.ui.listeners

import android.view.View
import android.widget.ImageView
import com.app.dalvomex.activities.EditTeamNewActivity
import com.bumptech.glide.Glide
import ui.animation.ImageSwitcherRequestListener

/**
 * The formation sheet's "next" arrow, the mirror of FormationPreviousClickListener: steps to the
 * next formation, wrapping to the first after the last, and shows its image and name.
 */
class FormationCarouselClickListener(
    private val activity: EditTeamNewActivity,
    private val formationImgList: ArrayList<String>,
    private val formationNameList: ArrayList<String>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.counter++
        if (activity.counter >= activity.formationTotal) activity.counter = 0
        activity.binding.formationBottomSheet.previousArrow.visibility =
            if (activity.counter > 0) View.VISIBLE else View.INVISIBLE

        val imgurl = formationImgList[activity.counter]
        val switcher = activity.binding.formationBottomSheet.formationSwitcher
        Glide.with(switcher).load(imgurl).listener(ImageSwitcherRequestListener(switcher))
            .into(switcher.currentView as ImageView)
        activity.binding.formationBottomSheet.formationText.text = formationNameList[activity.counter]
        activity.pendingFormationId = activity.formations[activity.counter].formationId
        activity.selectedFormation = activity.formations[activity.counter].formationName!!
    }
}
