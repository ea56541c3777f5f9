package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.UpdateCheckResponse

/** Hands the version check's answer, or its failure, to the view model. */
class UpdateCheckObserver(viewModel: AuthViewModel) :
    ResultObserver<UpdateCheckResponse>(viewModel.updateCheckLiveData, viewModel.updateMessageLiveData)
