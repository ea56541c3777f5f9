/*
 * Supplies the views that a formation ViewSwitcher swaps between. Each call builds a full-size,
 * stretched ImageView and starts a Glide load of the image URL chosen by the activity's current
 * counter.
 */
package app.ui.listeners

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewSwitcher
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.EditTeamActivity
import com.bumptech.glide.Glide
import ui.animation.ImageViewRequestListener

/**
 * Creates the image views shown by the formation image switcher
 */
class FormationImageViewFactory(
    private val formationImgList: ArrayList<String>,
    private val activity: EditTeamActivity
) : ViewSwitcher.ViewFactory {

    override fun makeView(): View {
        // The view is built on the application context, not on the activity.
        val imageView = ImageView(DalvoMexApp.getAppContext())
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // counter is read when the switcher asks for a view, so it must be a valid index; with a
        // two-element list, counter 2 throws.
        val url = formationImgList[activity.counter]
        Glide.with(imageView)
            .load(url)
            .listener(ImageViewRequestListener(imageView))
            .into(imageView)
        return imageView
    }
}
