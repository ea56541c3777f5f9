package app.ui.listeners

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.app.dalvomex.activities.SelectStadiumActivity
import com.bumptech.glide.Glide

class StadiumPreviousClickListener(private val activity: SelectStadiumActivity) :
    View.OnClickListener {

    @SuppressLint("CheckResult")
    override fun onClick(view: View?) {
        // Steps back without wrapping; at index 0 or below secondImage is hidden. stadiumImages,
        // stadiumTitles and stadiumVOList are indexed together and must share order.
        activity.stadiumIndex--
        if (activity.stadiumIndex <= 0) {
            activity.binding.secondPagerImage.visibility = View.INVISIBLE
        }

        val url = "https://fantasy-app.example/storage" + activity.stadiumImages!![activity.stadiumIndex]
        // Loads into currentView, replacing the shown image in place rather than switching views.
        Glide.with(activity)
            .load(url)
            .listener(StadiumImageListener(activity))
            .into(activity.binding.imageSwitcher.currentView as ImageView)
        activity.binding.subtitleText.text = activity.stadiumTitles!![activity.stadiumIndex]
        activity.selectedStadiumId = activity.stadiumVOList[activity.stadiumIndex].stadiumId
    }
}
