package app.dalvomex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.CheckExpiredStatusResponse
import com.app.dalvomex.data.response.CheckTeamByWeekResponse
import com.app.dalvomex.data.response.EndUserInfoResponse
import com.app.dalvomex.data.response.ManagerInfoResponse
import com.app.dalvomex.data.response.WeekIdResponse

/**
 * The signed-in end user's state: the user info that the device token is sent with (which the
 * onboarding routing reads), the manager's info, the current week, the expiry and transfer-window
 * checks. Failures arrive on errorMessage (a code, digits only, or a message).
 */
class UserInfoViewModel : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService

    val endUserInfo: MutableLiveData<EndUserInfoResponse>? = MutableLiveData()

    val errorMessage: MutableLiveData<String>? = MutableLiveData()
    val managerInfo: MutableLiveData<ManagerInfoResponse>? = MutableLiveData()
    val managerInfoError: MutableLiveData<String>? = MutableLiveData()
    val weekId: MutableLiveData<WeekIdResponse>? = MutableLiveData()
    val expiredStatus: MutableLiveData<CheckExpiredStatusResponse>? = MutableLiveData()
    val checkTeamByWeekLive = MutableLiveData<CheckTeamByWeekResponse>()

    /** Sends the device token for the end user (api/get-enduser-info); the answer is the user's info. */
    fun updateDeviceToken(endUserId: Int, token: String) {
        apiService!!.getEndUserInfo(endUserId, token).deliverTo(endUserInfo, errorMessage)
    }

    /** Asks for the current week of the manager's competition. */
    fun fetchWeekId(managerId: Int) {
        apiService!!.getWeekId(managerId).deliverTo(weekId, errorMessage)
    }
}
