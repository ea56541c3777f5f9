package app.ui.listeners

import android.view.View
import android.widget.ImageView
import com.app.dalvomex.activities.SelectFormationActivity
import com.app.dalvomex.data.models.FormationVO
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref
import ui.animation.ImageSwitcherRequestListener

/**
 * Image, name and formation lists share one index, so they must match in length and order; counter
 * and imageCount are shared Ref cells, so changes persist across clicks.
 */
class FormationSwitchClickListener(
    private val counter: Ref.IntRef,
    private val activity: SelectFormationActivity,
    private val imageCount: Ref.IntRef,
    private val formationImgList: ArrayList<String>,
    private val formationNameList: ArrayList<String>,
    private val formationList: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        counter.element++
        if (counter.element > 0)
            activity.binding.secondImage.visibility = View.VISIBLE
        else activity.binding.secondImage.visibility = View.INVISIBLE

        // With imageCount 3, clicks move counter 1, 2, 0, and the second image is hidden again
        // at 0.
        if (counter.element == imageCount.element) {
            counter.element = 0
            activity.binding.secondImage.visibility = View.INVISIBLE
        }
        activity.binding.imageSwitcher.showNext()
        val url = formationImgList[counter.element]
        val imageSwitcher = activity.binding.imageSwitcher
        val nextView = imageSwitcher.nextView as ImageView
        Glide.with(imageSwitcher).load(url).listener(ImageSwitcherRequestListener(imageSwitcher))
            .into(nextView)
        activity.binding.subtitleText.text = formationNameList[counter.element]
        // This stores a formationId rather than a list position, and FormationSaveClickListener
        // sends it.
        activity.formationIndex =
            (formationList.element as List<FormationVO>)[counter.element].formationId
    }
}
