package app.ui.listeners

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewSwitcher
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.SelectStadiumActivity
import com.bumptech.glide.Glide

class StadiumImageViewFactory(private val activity: SelectStadiumActivity) : ViewSwitcher.ViewFactory {

    override fun makeView(): View {
        val imageView = ImageView(DalvoMexApp.getAppContext())
        imageView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Every view made here loads the stadium at the current stadiumIndex, appended to the
        // storage base, so stadiumImages must be set and the index valid.
        Glide.with(activity)
            .load("https://media.example/storage${activity.stadiumImages!![activity.stadiumIndex]}")
            .listener(StadiumImageLoadListener(activity))
            .into(imageView)
        return imageView
    }
}
