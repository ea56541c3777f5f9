/*
 * Shows the current URL in the news detail footer once the app bar has scrolled past most of the
 * toolbar height, and blanks the footer otherwise.
 */
package app.ui.listeners

import com.app.dalvomex.activities.NewsDetailActivity
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class NewsDetailOffsetListener(private val activity: NewsDetailActivity) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val offset = abs(verticalOffset)
        // With a toolbar height of 100, an offset of -90 gives 0.9 and shows the URL, while -80
        // gives 0.8, which is not above the threshold.
        if (offset / activity.activityNewsDetailBinding.toolbar.height.toDouble() > 0.8) {
            activity.activityNewsDetailBinding.footerText.text = activity.currentUrl
        } else activity.activityNewsDetailBinding.footerText.text = ""
    }
}
