package app.dalvomex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.dalvomex.data.response.InfoDetailResponse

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
        viewModel.apiService.getPostDetail(postId).deliverTo(liveData, viewModel.infoDetailErrorLiveData)
        return liveData
    }
}
