/*
 * Shows match events in a RecyclerView, choosing one of two row layouts by the event's side and
 * filling it by the event's type. getItemViewType maps each event to 1 for side "away" and 0
 * otherwise, and onCreateViewHolder inflates the binding for that number. onBindViewHolder asks
 * for the type again to pick and cast the holder before filling it. In either layout, "Goal" and
 * "Card" fill the player, detail and time views and show arrowIn, while any other type fills the
 * substitution views and shows arrowOut.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AwayEventsBinding
import app.databinding.HomeEventsBinding
import com.app.dalvomex.data.response.EventData

class EventAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback reads this list by position. Nothing in this class calls a notify method, so
     * whoever replaces or edits the list must tell the RecyclerView about the change, or the row
     * count and the bound rows fall out of step.
     */
    var events: ArrayList<EventData> = ArrayList()
    /**
     * Value returned for away events, while home rows use the literal 0. onCreateViewHolder and
     * onBindViewHolder both rely on exactly these two values.
     */
    private val awayViewType = 1

    // Away events use their own layout; everything else is shown as a home event
    override fun getItemViewType(position: Int): Int =
        if (events[position].side == "away") awayViewType else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder made here must match what onBindViewHolder casts to for the same view type. A
        // new type value added to getItemViewType would get the home layout here but the away cast
        // in onBindViewHolder, which then throws ClassCastException.
        return if (viewType == awayViewType) {
            val awayBinding = AwayEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AwayEventViewHolder(awayBinding)
        } else {
            val homeBinding = HomeEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HomeEventViewHolder(homeBinding)
        }
    }

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val event = events[position]
            val homeHolder = holder as HomeEventViewHolder

            if (event.type == "Goal") {
                homeHolder.binding.apply {
                    arrowIn.visibility = View.VISIBLE
                    arrowOut.visibility = View.INVISIBLE
                    playerName.text = event.player.name
                    detailText.text = "(${event.detail})"
                    // Any non-null assist id shows the assist line, including 0, with the text
                    // "assist By " followed by the assist name.
                    if(event.assist.id != null){
                        assistName.visibility = View.VISIBLE
                        assistName.text = "assist By ${event.assist.name}"
                    }
                    else{
                        assistName.visibility = View.INVISIBLE
                    }
                    elapsedTime.text = event.time.elapsed.toString()

                    // Only null hides the extra-time view here, so an extra of 0 is shown as "0".
                    // With elapsed 90 and extra 4, the row shows 90 and 4 in separate views.
                    if (event.time.extra != null) {
                        extraTime.visibility = View.VISIBLE
                        extraTime.text = event.time.extra.toString()
                    } else {
                        extraTime.visibility = View.INVISIBLE
                    }
                }
            } else if (event.type == "Card") {
                val cardName = event.player.name
                homeHolder.binding.apply {
                    arrowIn.visibility = View.VISIBLE
                    arrowOut.visibility = View.INVISIBLE
                    playerName.text = cardName
                    detailText.text = "(${event.detail})"
                    elapsedTime.text = event.time.elapsed.toString()
                    assistName.visibility = View.INVISIBLE

                    // Cards hide extra time both when it is null and when it is 0.
                    if (event.time.extra != null && event.time.extra != 0) {
                        extraTime.visibility = View.VISIBLE
                        extraTime.text = event.time.extra.toString()
                    } else {
                        extraTime.visibility = View.INVISIBLE
                    }
                }
            } else {
                homeHolder.binding.apply {
                    arrowIn.visibility = View.INVISIBLE
                    arrowOut.visibility = View.VISIBLE
                    subPlayerIn.text = event.player.name
                    subPlayerOut.text = "${event.assist.name}"
                    substElapsedTime.text = event.time.elapsed.toString()

                    if (event.time.extra != null) {
                        substExtraTime.visibility = View.VISIBLE
                        substExtraTime.text = event.time.extra.toString()
                    } else {
                        substExtraTime.visibility = View.INVISIBLE
                    }
                }
            }
        } else {
            val event = events[position]
            val awayHolder = holder as AwayEventViewHolder
            if (event.type == "Goal") {
                awayHolder.binding.apply {
                    arrowIn.visibility = View.VISIBLE
                    arrowOut.visibility = View.INVISIBLE
                    playerName.text = event.player.name
                    detailText.text = "(${event.detail})"
                    // On the away side an assist id of 0 hides the assist line, just as null does.
                    if(event.assist.id != null && event.assist.id != 0){
                        assistName.visibility = View.VISIBLE
                        assistName.text = "assist By ${event.assist.name}"
                    }
                    else{
                        assistName.visibility = View.INVISIBLE
                    }
                    elapsedTime.text = event.time.elapsed.toString()

                    if (event.time.extra != null && event.time.extra != 0) {
                        extraTime.visibility = View.VISIBLE
                        extraTime.text = event.time.extra.toString()
                    } else {
                        extraTime.visibility = View.INVISIBLE
                    }
                }
            } else if (event.type == "Card") {
                val cardName = event.player.name
                awayHolder.binding.apply {
                    arrowIn.visibility = View.VISIBLE
                    arrowOut.visibility = View.INVISIBLE
                    playerName.text = cardName
                    detailText.text = "(${event.detail})"
                    elapsedTime.text = event.time.elapsed.toString()
                    assistName.visibility = View.INVISIBLE

                    if (event.time.extra != null && event.time.extra != 0) {
                        extraTime.visibility = View.VISIBLE
                        extraTime.text = event.time.extra.toString()
                    } else {
                        extraTime.visibility = View.INVISIBLE
                    }
                }
            } else {
                awayHolder.binding.apply {
                    arrowIn.visibility = View.INVISIBLE
                    arrowOut.visibility = View.VISIBLE
                    subPlayerIn.text = event.player.name
                    subPlayerOut.text = "${event.assist.name}"
                    substElapsedTime.text = event.time.elapsed.toString()

                    // Away rows of every type hide an extra of 0 as well as null.
                    if (event.time.extra != null && event.time.extra != 0) {
                        substExtraTime.visibility = View.VISIBLE
                        substExtraTime.text = event.time.extra.toString()
                    } else {
                        substExtraTime.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    class HomeEventViewHolder(val binding: HomeEventsBinding) : RecyclerView.ViewHolder(binding.root)

    class AwayEventViewHolder(val binding: AwayEventsBinding) : RecyclerView.ViewHolder(binding.root)

}
