/*
 * Shows a fixed list of 38 weeks, labelled from Week 1 upwards, and reports the tapped week's
 * number to a listener set on the adapter.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R

class WeekAdapter : RecyclerView.Adapter<WeekAdapter.WeekViewHolder>() {

    var weekItemClickListener: OnWeekClickListener? = null

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        // Positions start at 0 and weeks at 1, so position 0 shows Week 1 and position 37 shows
        // Week 38.
        val weekNumber = position + 1
        holder.weekNumber = weekNumber
        holder.weekTextView!!.text = String.format("Week %d", weekNumber)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WeekViewHolder {
        val view = LayoutInflater.from(DalvoMexApp.getContext())
            .inflate(R.layout.view_item_played_week, parent, false)
        // The listener must be set before the first row is made, or the assertion throws.
        return WeekViewHolder(view, weekItemClickListener!!)
    }

    override fun getItemCount(): Int {
        return 38
    }

    class WeekViewHolder(itemView: View, private val listener: OnWeekClickListener) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val weekTextView: TextView? = itemView.findViewById(R.id.tv_week_count)
        var weekNumber = 0
        override fun onClick(v: View?) {
            // Passes the 1-based week number, not the adapter position, even though the listener's
            // parameter is named position.
            listener.onWeekClick(weekNumber)
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    interface OnWeekClickListener {
        fun onWeekClick(position: Int)
    }
}
