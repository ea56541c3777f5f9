package com.app.dalvomex.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.CheckExpiredStatusResponse

/**
 * The home screen's view model: the expiry check made at start (profileRefreshTask, filled by
 * UnsubscribeStatusSubscriber) and the messages to toast.
 */
class HomePresenter : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService

    val profileRefreshTask: MutableLiveData<CheckExpiredStatusResponse>? = MutableLiveData()

    val msg: MutableLiveData<String>? = MutableLiveData()
}
