package app.dalvomex.viewmodel

import androidx.lifecycle.MutableLiveData
import com.app.dalvomex.data.response.StadiumListResponse
import ui.animation.SessionManager

/** Loads the stadium list for the user's phone number; returns the LiveData that the answer fills. */
class StadiumListLoader(private val model: SquadViewModel) : () -> MutableLiveData<StadiumListResponse> {
    override fun invoke(): MutableLiveData<StadiumListResponse> {
        val listing = MutableLiveData<StadiumListResponse>()
        model.apiService!!.getStadiumList(SessionManager.getPhone() ?: "")
            .deliverTo(listing, model.stadiumError, { it.status }, { it.message ?: "" })
        return listing
    }
}
