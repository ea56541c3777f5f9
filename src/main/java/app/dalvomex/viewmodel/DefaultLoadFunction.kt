package app.dalvomex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.app.dalvomex.data.response.StadiumListResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ui.animation.SessionManager

/** Loads the stadium list for the user's phone number; returns the LiveData that the answer fills. */
class DefaultLoadFunction(private val model: SquadViewModel) : () -> MutableLiveData<StadiumListResponse> {
    override fun invoke(): MutableLiveData<StadiumListResponse> {
        val listing = MutableLiveData<StadiumListResponse>()
        model.apiService!!.getStadiumList(SessionManager.getPhone() ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<StadiumListResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(response: StadiumListResponse) {
                    if (response.status == "success") listing.value = response
                    else model.stadiumError?.value = response.message ?: ""
                }

                override fun onError(e: Throwable) {
                    model.stadiumError?.value = errorText(e)
                }
            })
        return listing
    }
}
