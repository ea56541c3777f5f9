package app.dalvomex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.NotificationListResponse

/** The notification list; NotificationResponseObserver fills it from the API. */
class NotificationViewModel : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService

    val notifications: MutableLiveData<NotificationListResponse>? = MutableLiveData()

    /** An error: a code (digits only) or a message to show as it is. */
    val notificationError: MutableLiveData<Any?>? = MutableLiveData()
}
