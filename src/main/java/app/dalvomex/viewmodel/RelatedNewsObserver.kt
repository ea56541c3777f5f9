package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.RelatedNewsByFixtureResponse

/** Hands the match's related news, or the failure, to the view model. */
class RelatedNewsObserver(viewModel: FixtureViewModel) :
    ResultObserver<RelatedNewsByFixtureResponse>(viewModel.relatedNews, viewModel.relatedNewsError)
