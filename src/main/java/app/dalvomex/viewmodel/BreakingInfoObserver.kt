package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.BreakingInfoResponse

/** Hands the breaking-news answer to the view model; without one the marquee stays hidden. */
class BreakingInfoObserver(viewModel: InfoViewModel) :
    ResultObserver<BreakingInfoResponse>(viewModel.breakingInfoLiveData, null)
