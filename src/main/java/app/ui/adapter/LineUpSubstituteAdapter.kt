/*
 * Shows the substitute players of a lineup as rows with avatar, name, shirt number and position,
 * tinted with team colors. onCreateViewHolder inflates the row and builds the view binding by
 * hand, failing with a named error if any child view is absent. onBindViewHolder fills the binding
 * from items and picks goalkeeper or field-player colors by position code. Each holder records the
 * bound player so that a row click passes it to the listener given at construction. items and
 * teamColor are set from outside, and teamColor must hold parseable hex strings before binding.
 */
package app.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewItemLineupSubstituteBinding
import com.app.dalvomex.R
import com.app.dalvomex.data.models.LineUpPlayerVO
import com.app.dalvomex.data.models.TeamColorVO
import com.google.android.material.imageview.ShapeableImageView

class LineUpSubstituteAdapter(
    private val listener: OnPlayerClickListener
) : RecyclerView.Adapter<LineUpSubstituteAdapter.LineUpHolder>() {
    /**
     * Callers fill this list; the adapter has no notify calls, so callers must notify it after
     * changing the list.
     */
    val items = ArrayList<LineUpPlayerVO>()
    /**
     * Read once per bind. If this value or a nested color is null, the result is the string
     * "#null", which Color.parseColor rejects with an IllegalArgumentException.
     */
    var teamColor: TeamColorVO? = null

    interface OnPlayerClickListener {
        fun onPlayerClick(
            vo: LineUpPlayerVO
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineUpHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_lineup_substitute, parent, false)

        // Look up each child view; the last ID tried names the missing view in the error
        var missingId = R.id.imgPlayer
        val avatarImage = view.findViewById<ShapeableImageView>(R.id.imgPlayer)
        if (avatarImage != null) {
            missingId = R.id.txt_player_name
            val nameText = view.findViewById<TextView>(R.id.txt_player_name)
            if (nameText != null) {
                missingId = R.id.txt_player_no
                val dateText = view.findViewById<TextView>(R.id.txt_player_no)
                if (dateText != null) {
                    missingId = R.id.txtPlayerPosition
                    val descriptionText = view.findViewById<TextView>(R.id.txtPlayerPosition)
                    if (descriptionText != null) {
                        return LineUpHolder(
                            ViewItemLineupSubstituteBinding(
                                view as ConstraintLayout,
                                avatarImage,
                                nameText,
                                dateText,
                                descriptionText
                            ),
                            listener
                        )
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if txt_player_no is absent,
        // missingId still holds that ID and its resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: LineUpHolder, position: Int) {
        val vo = items[position]
        val tmpColor = teamColor
        holder.apply {
            item = vo
            binding.apply {
                nameText.text = vo.player.name
                dateText.text = vo.player.number.toString()
                descriptionText.text = vo.player.pos
                // Only the exact code "G" takes goalkeeper colors; any other value uses the player
                // colors.
                if (vo.player.pos == "G") {
                    // Stored colors carry no leading '#'; for example, "1A2B3C" becomes "#1A2B3C".
                    // parseColor accepts six or eight hex digits.
                    dateText.setTextColor(Color.parseColor("#${tmpColor?.goalkeeper?.number}"))
                    val myColor = intArrayOf(
                        Color.parseColor("#${tmpColor?.goalkeeper?.border}")
                    )
                    // A single state set with one color, so the stroke uses the border color
                    // whenever the view is enabled.
                    val states = arrayOf(
                        intArrayOf(
                            android.R.attr.state_enabled
                        )
                    )
                    avatarImage.strokeColor = ColorStateList(
                        states,
                        myColor
                    )
                    avatarImage.setBackgroundColor(Color.parseColor("#${tmpColor?.goalkeeper?.primary}"))
                } else {
                    dateText.setTextColor(Color.parseColor("#${tmpColor?.player?.number}"))
                    val myColor = intArrayOf(
                        Color.parseColor("#${tmpColor?.player?.border}")
                    )
                    val states = arrayOf(
                        intArrayOf(
                            android.R.attr.state_enabled
                        )
                    )
                    avatarImage.strokeColor = ColorStateList(
                        states,
                        myColor
                    )
                    avatarImage.setBackgroundColor(Color.parseColor("#${tmpColor?.player?.primary}"))
                }
            }
        }
    }

    override fun getItemCount() = items.size

    class LineUpHolder(val binding: ViewItemLineupSubstituteBinding, private val listener: OnPlayerClickListener) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Assigned in onBindViewHolder; a click before the first bind would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var item: LineUpPlayerVO

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            listener.onPlayerClick(item)
        }

    }
}
