package com.app.dalvomex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.EndUserInfoResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The More tab's account data: sending the device token with api/get-enduser-info brings back the
 * user's info (phone, expiry, provider, subscription), which the tab observes.
 */
class SubstitutesViewModel : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService

    private val endUserInfo = MutableLiveData<EndUserInfoResponse>()

    fun updateDeviceToken(userId: Int, token: String) {
        apiService!!.getEndUserInfo(userId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<EndUserInfoResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(response: EndUserInfoResponse) {
                    endUserInfo.value = response
                }

                // A failed request leaves the tab as it is (the observer shows only a success).
                override fun onError(e: Throwable) {}
            })
    }

    fun getEndUserInfo(): LiveData<EndUserInfoResponse>? = endUserInfo
}
