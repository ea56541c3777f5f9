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
                activity.stadiumImages!!.add(stadiumVO.stadiumImg!!)
            if (stadiumVO.stadiumName != null)
                activity.stadiumTitles!!.add(stadiumVO.stadiumName!!)
        }

        // Set the initial ImageSwitcher view
        activity.binding.imageSwitcher.setFactory(StadiumImageViewFactory(activity))

        // Set the initial subtitle text
        activity.binding.subtitleText.text = activity.stadiumTitles!![activity.stadiumIndex]

        // stadiumIndex must be valid in both stadiumTitles and stadiumVOList. stadiumCount is
        // the count of entries with a non-null stadiumImg.
        activity.stadiumCount = activity.stadiumImages!!.size
        activity.selectedStadiumId =  activity.stadiumVOList[activity.stadiumIndex].stadiumId
    }
}
