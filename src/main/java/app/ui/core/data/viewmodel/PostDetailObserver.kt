package app.ui.core.data.viewmodel

import app.dalvomex.viewmodel.InfoViewModel
import app.dalvomex.viewmodel.ResultObserver
import com.app.dalvomex.data.response.SaveFavouritePostResponse

/** Hands the favourite toggle's answer (api/update-favourite-post), or its failure, to the view model. */
class PostDetailObserver(viewModel: InfoViewModel) :
    ResultObserver<SaveFavouritePostResponse>(viewModel.saveFavouriteLiveData, viewModel.saveFavouriteErrorLiveData)
