/*
 * Formats each new team price with at most two decimals between "$" and " m", e.g. 12.5 shows
 * "$12.5 m" and 7.0 shows "$7 m".
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.SelectPlayerNewActivity
import java.text.DecimalFormat

class PriceObserver(private val activity: SelectPlayerNewActivity) : Observer<Double> {
    override fun onChanged(value: Double) {
        val formatter = DecimalFormat("#.##")
        val teamPrice = "$" + formatter.format(value) + " m"
        activity.binding.tvPrice.text = teamPrice
    }
}
