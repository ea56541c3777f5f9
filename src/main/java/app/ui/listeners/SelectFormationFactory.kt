/*
 * Builds the formation ViewSwitcher's children: a full-size, FIT_XY ImageView whose image Glide
 * loads from the URL at the shared counter's index.
 */
package app.ui.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewSwitcher
import ui.animation.ImageViewRequestListener
import com.app.dalvomex.DalvoMexApp
import com.bumptech.glide.Glide
import kotlin.jvm.internal.Ref

class SelectFormationFactory(
    private val formationImgList: ArrayList<*>,
    private val counter: Ref.IntRef
) : ViewSwitcher.ViewFactory {

    override fun makeView(): View {
        val imageView = ImageView(DalvoMexApp.appContext())
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // counter is a shared mutable box, so the caller moves it before a view is made; the index
        // is read once per view, must be in range, and the element must be a String.
        val imageUrl = formationImgList[counter.element] as String
        Glide.with(imageView)
            .load(imageUrl)
            .listener(ImageViewRequestListener(imageView))
            .into(imageView)
        return imageView
    }
}
