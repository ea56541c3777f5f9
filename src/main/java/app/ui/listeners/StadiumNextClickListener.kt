/*
 * Advances the stadium picker on SelectStadiumActivity by one entry and wraps past the end. The
 * activity's stadiumIndex is the shared cursor. secondPagerImage is shown only away from the first
 * entry. The switcher is advanced, the image at that index is loaded into the next view, the title
 * is updated, and selectedStadiumId is set from the same index.
 */
package app.ui.listeners

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.app.dalvomex.activities.SelectStadiumActivity
import com.bumptech.glide.Glide

class StadiumNextClickListener(private val activity: SelectStadiumActivity) :
    View.OnClickListener {

    @SuppressLint("CheckResult")
    override fun onClick(view: View?) {
        // stadiumImages, stadiumTitles and stadiumVOList are indexed together, so they must
        // share order and hold at least stadiumCount entries.
        activity.stadiumIndex++

        if (activity.stadiumIndex > 0) {
            activity.binding.secondPagerImage.visibility = View.VISIBLE
        } else {
            activity.binding.secondPagerImage.visibility = View.INVISIBLE
        }
        // Wrap around to the first stadium after the last one
        if (activity.stadiumIndex == activity.stadiumCount) {
            activity.stadiumIndex = 0
            activity.binding.secondPagerImage.visibility = View.INVISIBLE
        }

        // The stored image value is appended directly to the storage base, so it must begin with a
        // path separator.
        val url = "https://fantasy-app.example/storage" + activity.stadiumImages!![activity.stadiumIndex]

        activity.binding.imageSwitcher.showNext()
        Glide.with(activity)
            .load(url)
            .listener(StadiumImageLoadListener(activity))
            .into(activity.binding.imageSwitcher.nextView as ImageView)
        activity.binding.subtitleText.text = activity.stadiumTitles!![activity.stadiumIndex]

        // stadiumImages and stadiumTitles must be non-null, and stadiumVOList must be at least as
        // long as the index reached, or the lookups throw.
        activity.selectedStadiumId = activity.stadiumVOList[activity.stadiumIndex].stadiumId
    }
}
