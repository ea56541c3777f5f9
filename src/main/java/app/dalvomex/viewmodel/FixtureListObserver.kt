package app.dalvomex.viewmodel

import com.app.dalvomex.data.response.FixtureResponse
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/** Hands one day's fixtures, or the failure, to the view model. */
class FixtureListObserver(private val viewModel: FixtureViewModel) : SingleObserver<FixtureResponse> {
    override fun onSubscribe(d: Disposable) {}

    override fun onSuccess(response: FixtureResponse) {
        viewModel.fixtures?.value = response
    }

    override fun onError(e: Throwable) {
        viewModel.fixturesError?.value = errorText(e)
    }
}
