/*
 * Supplies the ViewSwitcher's child views for the formation picker: each call makes a full-size
 * ImageView stretched with FIT_XY and starts a Glide load of the URL at the activity's current
 * counter into it.
 */
package app.ui.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewSwitcher
import com.bumptech.glide.Glide
import ui.animation.ImageViewRequestListener
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.EditTeamNewActivity

class EditTeamFormationFactory(
    private val formationImgList: ArrayList<*>,
    private val activity: EditTeamNewActivity
) : ViewSwitcher.ViewFactory {

    override fun makeView(): View {
        val imageView = ImageView(DalvoMexApp.appContext())
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The counter is read when the view is created; the cast fails if the element is not a
        // String, and an out-of-range counter throws.
        val imageUrl = formationImgList[activity.counter] as String
        Glide.with(imageView)
            .load(imageUrl)
            .listener(ImageViewRequestListener(imageView))
            .into(imageView)
        return imageView
    }
}
