package com.app.dalvomex.data.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dalvomex.viewmodel.deliverTo
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.WeekIdResponse

/**
 * The older edit-team screen's bench side: the week that the substitutes are saved for.
 * (The More tab's SubstitutesViewModel, in com.app.dalvomex.viewmodel, is another class.)
 */
class SubstitutesViewModel : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService

    val weekId: MutableLiveData<WeekIdResponse>? = MutableLiveData()
    val errorMessage: MutableLiveData<String>? = MutableLiveData()

    fun fetchWeekId(managerId: Int) {
        apiService!!.getWeekId(managerId).deliverTo(weekId, errorMessage)
    }

    /**
     * The bench is held only by this view model, which goes with its screen, so no copy is kept
     * to delete; the next visit asks for the week again.
     */
    fun deleteSubstitutes() {}
}
