package com.app.dalvomex.data.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dalvomex.viewmodel.errorText
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.WeekIdResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The older edit-team screen's bench side: the week that the substitutes are saved for.
 * (The More tab's SubstitutesViewModel, in com.app.dalvomex.viewmodel, is another class.)
 */
class SubstitutesViewModel : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService

    val weekId: MutableLiveData<WeekIdResponse>? = MutableLiveData()
    val errorMessage: MutableLiveData<String>? = MutableLiveData()

    fun fetchWeekId(managerId: Int) {
        apiService!!.getWeekId(managerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<WeekIdResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(response: WeekIdResponse) {
                    weekId?.value = response
                }

                override fun onError(e: Throwable) {
                    errorMessage?.value = errorText(e)
                }
            })
    }

    /**
     * The bench is held only by this view model, which goes with its screen, so no copy is kept
     * to delete; the next visit asks for the week again.
     */
    fun deleteSubstitutes() {}
}
