package com.app.dalvomex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiService
import app.dalvomex.viewmodel.deliverTo
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.EndUserInfoResponse

/**
 * The More tab's account data: sending the device token with api/get-enduser-info brings back the
 * user's info (phone, expiry, provider, subscription), which the tab observes.
 */
class SubstitutesViewModel : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService

    private val endUserInfo = MutableLiveData<EndUserInfoResponse>()

    fun updateDeviceToken(userId: Int, token: String) {
        // A failed request leaves the tab as it is (the observer shows only a success).
        apiService!!.getEndUserInfo(userId, token).deliverTo(endUserInfo, null)
    }

    fun getEndUserInfo(): LiveData<EndUserInfoResponse>? = endUserInfo
}
