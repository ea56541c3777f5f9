/*
 * Fills the first card from a PreviewInfoResponse with the date, league, referee and venue, or
 * hides the card when data is null. The loading indicator is hidden in both cases.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.app.dalvomex.data.response.PreviewInfoResponse

class PreviewInfoObserver(private val fragment: PreviewFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        val infoResponse = o as PreviewInfoResponse
        fragment.binding.loadingIndicator.visibility = View.GONE
        if (infoResponse.data != null) {
            fragment.binding.firstCard.visibility = View.VISIBLE
            val infoData = infoResponse.data
            // The fields map to fixed views: date to first, league to second, referee to third and
            // venue to fourth.
            fragment.binding.firstText.setText(infoData.date)
            fragment.binding.thirdText.setText(infoData.referee)
            fragment.binding.secondText.setText(infoData.league)
            fragment.binding.fourthText.setText(infoData.venue)
        } else {
            fragment.binding.firstCard.visibility = View.GONE
        }
    }
}
