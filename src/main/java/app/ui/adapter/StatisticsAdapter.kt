/*
 * Shows a match statistics table with team 1's value on one side and team 2's on the other, and
 * highlights the larger value in green. The two lists are read in parallel by position. The row
 * count comes from team 1's list, so team 2's list must be at least as long. The Ball Possession
 * row is hidden. Holders are recycled, so each bind path resets the size, background and colour it
 * depends on. Values may carry a percent sign, which is stripped before comparing.
 */
package app.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewItemStatisticsBinding
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.StatisticsTypeVO
import ui.animation.SessionManager

class StatisticsAdapter : RecyclerView.Adapter<StatisticsAdapter.StatisticsViewHolder>() {

    /**
     * Entry i here pairs with entry i in team2Stats; the statistic's name is taken from this list.
     */
    var team1Stats: ArrayList<StatisticsTypeVO> = ArrayList()
    var team2Stats: ArrayList<StatisticsTypeVO> = ArrayList()

    override fun onBindViewHolder(holder: StatisticsViewHolder, position: Int) {
        val team1Stat: StatisticsTypeVO = team1Stats[position]
        val team2Stat: StatisticsTypeVO = team2Stats[position]
        val binding = holder.binding

        // Text colour for a value without a highlight, chosen to contrast with the current theme.
        val color: Int = if (SessionManager.isDarkMode()) {
            Color.WHITE
        } else {
            Color.BLACK
        }

        if (team1Stat.getType() == "Ball Possession") {
            binding.root.visibility = View.GONE
            // Zero-size layout parameters collapse the row so it takes no space. The other branch
            // restores full width, wrapped height and 25-pixel vertical margins on holders reused
            // after this.
            binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
            return
        } else {
            binding.root.visibility = View.VISIBLE
            val layoutParams: RecyclerView.LayoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 25, 0, 25)
            binding.root.layoutParams = layoutParams
        }

        binding.titleText.text = team1Stat.getType()
        val team1Data: String? = team1Stat.getValue()
        val team2Data: String? = team2Stat.getValue()

        // With neither side present, both read 0 and neither gets a highlight, since there is
        // nothing to compare.
        if (team1Data.isNullOrEmpty() && team2Data.isNullOrEmpty()) {
            binding.subtitleText.text = "0"
            binding.subtitleText.background = null
            binding.subtitleText.setTextColor(color)

            binding.footerText.text = "0"
            binding.footerText.background = null
            binding.footerText.setTextColor(color)
            return

        } else if (!team1Stat.getValue().isNullOrEmpty() && team2Stat.getValue()
                .isNullOrEmpty()
        ) {
            // Only team 1 has a value, so team 2 reads 0. Team 1 is highlighted only if its number
            // is above zero: 45% becomes 45 and turns green, while 0 stays plain.
            binding.footerText.text = "0"
            binding.footerText.background = null
            binding.footerText.setTextColor(color)

            binding.subtitleText.text = team1Stat.getValue()
            if (team1Stat.getValue()?.let { TextUtils.isDigitsOnly(it) } == true) {
                if (team1Stat.getValue()!!.toInt() <= 0) {
                    binding.subtitleText.background = null
                    binding.subtitleText.setTextColor(color)

                    return
                }
            } else {
                // A value that is not plain digits is read after its percent sign is removed.
                if (team1Stat.getValue()?.replace("%", "")?.toInt()!! <= 0) {
                    binding.subtitleText.background = null
                    binding.subtitleText.setTextColor(color)

                    return
                }
            }
            binding.subtitleText.background =
                ContextCompat.getDrawable(DalvoMexApp.getContext(), R.drawable.bg_green_round)
            binding.subtitleText.setTextColor(Color.WHITE)
            return
        }


        binding.subtitleText.text = team1Stat.getValue()
        binding.footerText.text = team2Stat.getValue()

        // Percent signs are removed only for the comparison; the text set above keeps them.
        val team1Value: String? = team1Stat.getValue()?.replace("%", "")
        val team2Value: String? = team2Stat.getValue()?.replace("%", "")

        // If team 1's side is missing, the values are shown and the backgrounds and colours from
        // the holder's last bind are left as they were.
        if (team1Value.isNullOrEmpty() || team2Value.isNullOrEmpty()) {
            return
        }
        // The higher value gets the green highlight; a tie goes to team 2
        if (team1Value.toInt() <= team2Value.toInt()) {
            // For example, 3 against 5, or 4 against 4, highlights team 2, and the text on the
            // green side turns white.
            binding.footerText.background =
                ContextCompat.getDrawable(DalvoMexApp.getContext(), R.drawable.bg_green_round)
            binding.subtitleText.background = null
            binding.subtitleText.setTextColor(color)
            binding.footerText.setTextColor(Color.WHITE)
        } else {
            // For example, 60% against 40% compares 60 with 40 and highlights team 1.
            binding.subtitleText.background =
                ContextCompat.getDrawable(DalvoMexApp.getContext(), R.drawable.bg_green_round)
            binding.footerText.background = null
            binding.subtitleText.setTextColor(Color.WHITE)
            binding.footerText.setTextColor(color)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StatisticsViewHolder {
        // A missing view stops row creation at once, so a layout change that drops one shows up on
        // the first row built.
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.view_item_statistics, parent, false)
        // Each required view is looked up in turn; the first missing one is reported by name
        var missingId = R.id.statisticName
        val statisticName = view.findViewById<TextView>(R.id.statisticName)
        if (statisticName != null) {
            missingId = R.id.team1Value
            val team1Value = view.findViewById<TextView>(R.id.team1Value)
            if (team1Value != null) {
                missingId = R.id.team2Value
                val team2Value = view.findViewById<TextView>(R.id.team2Value)
                if (team2Value != null) {
                    // The root must be a LinearLayout; the found views are passed in the binding
                    // constructor's order.
                    return StatisticsViewHolder(
                        ViewItemStatisticsBinding(
                            view as LinearLayout, statisticName, team1Value, team2Value))
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getItemCount(): Int {
        return team1Stats.size
    }

    class StatisticsViewHolder(val binding: ViewItemStatisticsBinding) : RecyclerView.ViewHolder(binding.root)

}
