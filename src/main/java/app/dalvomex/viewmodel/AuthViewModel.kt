package app.dalvomex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.listeners.LoginView
import app.network.api.ApiService
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.data.response.CheckExpiredStatusResponse
import com.app.dalvomex.data.response.UnsubscribeResponse
import com.app.dalvomex.data.response.UpdateCheckResponse
import com.app.dalvomex.data.response.VerifyOTPResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.animation.SessionManager

/**
 * The start-up check (version and unread count) and the account calls; results arrive through the
 * Rx observers beside it.
 */
class AuthViewModel : ViewModel() {
    var apiService: ApiService? = DalvoMexApp.instance().apiService

    val updateCheckLiveData = MutableLiveData<UpdateCheckResponse>()

    /** An error: a code (digits only) or a message to show as it is. */
    val updateMessageLiveData = MutableLiveData<Any?>()

    /** The phone sign-in's screen, told of the code sent (LoginObserver) or of a message. */
    var loginListener: LoginView? = null

    fun setLoginView(view: LoginView) {
        loginListener = view
    }

    /** The one-time code's check (api/verify-otp): a "success" answer, or the refusal's message or the failure's code. */
    val verifyOtpLiveData = MutableLiveData<VerifyOTPResponse>()
    val verifyOtpMessageLiveData = MutableLiveData<String>()

    /** The unsubscribe answer (UnsubscribeObserver), which the home screen observes. */
    val unsubscribeStatus = MutableLiveData<UnsubscribeResponse>()

    /**
     * The signed-in user's expiry status (api/check-expired-status), asked on first use: the news
     * tab shows its banner unless the answer is "success". A failed check counts as not subscribed.
     */
    val checkExpiredLiveData: MutableLiveData<CheckExpiredStatusResponse>? by lazy {
        MutableLiveData<CheckExpiredStatusResponse>().also { liveData ->
            apiService!!.checkExpiredStatus(SessionManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ liveData.value = it }, { liveData.value = CheckExpiredStatusResponse() })
        }
    }
}
