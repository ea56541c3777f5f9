/*
 * Fills the news detail screen when a detail response arrives. It reveals the scroll view, sets
 * the title, cover image and HTML body, then refreshes the related-news list.
 */
package app.ui.listeners

import android.os.Build
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.activities.NewsDetailActivity
import com.app.dalvomex.data.response.InfoDetailResponse
import app.util.AppUtils

class NewsDetailObserver(private val activity: NewsDetailActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val response = value as InfoDetailResponse
        activity.showFullAd = false
        activity.activityNewsDetailBinding.scrollView.visibility = View.VISIBLE

        activity.activityNewsDetailBinding.subtitleText.text = response.postInfoDetail!!.title

        // The post's image path is appended to a fixed storage base to form the full image
        // address.
        val imgUrl ="https://media.example/storage${response.postInfoDetail!!.image}"
        val imageView = activity.activityNewsDetailBinding.coverImage
        AppUtils.loadImage(imgUrl, imageView)

        activity.currentUrl = response.postInfoDetail!!.title
        // API 24 and above use the compact HTML mode flag, and older versions use the
        // single-argument form.
        val resultText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(response.postInfoDetail!!.desc, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(response.postInfoDetail!!.desc)
        }
        activity.activityNewsDetailBinding.titleText.text = resultText

        // Related news
        response.relatedPost?.let {
            // At most ten related posts are kept, and a null related list leaves the adapter
            // untouched.
            activity.relatedNewsAdapters.infoList = it.take(10)
            activity.relatedNewsAdapters.notifyDataSetChanged()
        }

    }
}
