package app.ui.listeners

import com.app.dalvomex.activities.SelectStadiumActivity
import com.app.dalvomex.data.response.StadiumListResponse

class StadiumListObserver(private val activity: SelectStadiumActivity) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(data: Any?) {
        val response = data as StadiumListResponse?
        activity.isInitialLoad = false

        // A null response or list throws. Entries with a null field are skipped, so both lists can
        // be shorter than stadiumVOList.
        activity.stadiumVOList = response!!.dataList
        for (stadiumVO in activity.stadiumVOList) {
            if (stadiumVO.stadiumImg != null)
                activity.stadiumNames!!.add(stadiumVO.stadiumImg!!)
            if (stadiumVO.stadiumName != null)
                activity.stadiumImageUrls!!.add(stadiumVO.stadiumName!!)
        }

        // Set the initial ImageSwitcher view
        activity.binding.imageSwitcher.setFactory(StadiumImageViewFactory(activity))

        // Set the initial subtitle text
        activity.binding.subtitleText.text = activity.stadiumImageUrls!![activity.stadiumIndex]

        // stadiumIndex must be valid in both stadiumImageUrls and stadiumVOList. pendingIndex is
        // the count of entries with a non-null stadiumImg.
        activity.pendingIndex = activity.stadiumNames!!.size
        activity.page =  activity.stadiumVOList[activity.stadiumIndex].stadiumId
    }
}
