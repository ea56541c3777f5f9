package app.ui.core.data.viewmodel

import app.dalvomex.viewmodel.InfoViewModel
import app.dalvomex.viewmodel.errorText
import com.app.dalvomex.data.response.SaveFavouritePostResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands the favourite toggle's answer (api/update-favourite-post), or its failure, to the view model. */
class PostDetailObserver(private val viewModel: InfoViewModel) : SingleObserver<SaveFavouritePostResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: SaveFavouritePostResponse) {
        viewModel.saveFavouriteLiveData?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.saveFavouriteErrorLiveData?.value = errorText(e)
    }
}
