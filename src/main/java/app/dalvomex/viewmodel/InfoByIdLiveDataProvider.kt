package app.dalvomex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.dalvomex.data.response.InfoDetailResponse
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Requests one post's detail (api/post-detail) and returns the LiveData that its answer fills; a
 * failure goes to the view model's infoDetailErrorLiveData.
 */
class InfoByIdLiveDataProvider(
    private val viewModel: InfoViewModel,
    private val postId: Int
) : () -> LiveData<InfoDetailResponse> {

    override fun invoke(): LiveData<InfoDetailResponse> {
        val liveData = MutableLiveData<InfoDetailResponse>()
        viewModel.apiService.getPostDetail(postId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<InfoDetailResponse> {
                override fun onSubscribe(d: Disposable) {}

                override fun onSuccess(response: InfoDetailResponse) {
                    liveData.value = response
                }

                override fun onError(e: Throwable) {
                    viewModel.infoDetailErrorLiveData?.value = errorText(e)
                }
            })
        return liveData
    }
}
