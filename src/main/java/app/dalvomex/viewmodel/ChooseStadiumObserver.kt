package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.ChooseStadiumResponse

/** Hands the stadium choice's answer, or the failure, to the view model. */
class ChooseStadiumObserver(viewModel: SquadViewModel) :
    ResultObserver<ChooseStadiumResponse>(viewModel.chooseStadium, viewModel.chooseStadiumError)
