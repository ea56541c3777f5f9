/*
 * Steps the formation picker on SelectFormationActivity back by one entry. The position is kept in
 * a Ref.IntRef and the list in a Ref.ObjectRef, so other holders of the same refs see each change,
 * and the list can be replaced after this listener is built. The image, name and formation id are
 * all read from the same index, so the three lists must share order.
 */
package app.ui.listeners

import android.view.View
import android.widget.ImageView
import com.app.dalvomex.activities.SelectFormationActivity
import com.app.dalvomex.data.models.FormationVO
import com.bumptech.glide.Glide
import ui.animation.ImageSwitcherRequestListener
import kotlin.jvm.internal.Ref

class SelectFormationPreviousClickListener(
    private val counter: Ref.IntRef,
    private val activity: SelectFormationActivity,
    private val formationImgList: ArrayList<String>,
    private val formationNameList: ArrayList<String>,
    private val formationList: Ref.ObjectRef<List<FormationVO>>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // There is no wrap-around. From 1 the counter goes to 0 and secondImage is hidden.
        // Pressing again at 0 would make the index -1, and the lookup would throw.
        counter.element--
        if (counter.element <= 0) {
            activity.binding.secondImage.visibility = View.INVISIBLE
        }
        // The image loads into the view that is already showing. Nothing tells the switcher to
        // change views, unlike the forward step.
        with(formationImgList[counter.element]) {
            Glide.with(activity.binding.imageSwitcher)
                .load(this)
                .listener(ImageSwitcherRequestListener(activity.binding.imageSwitcher))
                .into(activity.binding.imageSwitcher.currentView as ImageView)
        }
        activity.binding.subtitleText.text = formationNameList[counter.element]

        // formationIndex receives the formation's id, not the list position.
        activity.formationIndex = formationList.element[counter.element].formationId
    }
}
