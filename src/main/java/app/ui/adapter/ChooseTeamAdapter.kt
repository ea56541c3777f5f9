/*
 * Displays a list of TeamVO as grid or linear cards in the same way as the player chooser. mode
 * picks the holder type in onCreateViewHolder, and onBindViewHolder copies the TeamVO into the
 * holder, along with its position for linear cards. The holders then forward taps to the
 * TeamClickListener. A tap anywhere on a grid card reports onTeamSelected, while on the linear
 * card only centerIcon reports onTeamRemoved. Logos load through Glide using the application
 * context.
 */
package app.ui.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewItemChooseTeamLinearBinding
import app.databinding.TeamItemBinding
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.TeamVO
import com.bumptech.glide.Glide

class ChooseTeamAdapter(
    private val listener: TeamClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compared with VIEW_GRID (2) only when a holder is built; any other value, such as 1, yields
     * the linear layout.
     */
    var mode = VIEW_GRID
    /**
     * Indexed directly in onBindViewHolder, so its size must match what getItemCount last reported
     * to the RecyclerView.
     */
    var teams: ArrayList<TeamVO> = ArrayList()

    companion object {
        const val VIEW_GRID = 2
    }

    interface TeamClickListener {
        fun onTeamSelected(team: TeamVO)
        fun onTeamRemoved(team: TeamVO, position: Int)
    }

    override fun getItemCount(): Int = teams.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TeamGridHolder -> {
                val team = teams[position]
                holder.team = team
                // A plain let rather than ?.let, so the Glide load is issued on every bind
                // whatever logo holds.
                team.logo.let { url ->
                    Glide.with(DalvoMexApp.getContext()).load(url).placeholder(0).into(holder.binding.teamLogo)
                }
                holder.binding.teamName.text = team.teamName
                // The tint is reapplied on every bind with SRC_IN, which recolours the icon while
                // keeping its transparency.
                holder.binding.favouriteIcon.setColorFilter(
                    ContextCompat.getColor(DalvoMexApp.getContext(), R.color.fantasyGreen),
                    PorterDuff.Mode.SRC_IN
                )
            }

            is TeamItemHolder -> {
                val team = teams[position]
                holder.team = team
                // The position captured here is the one later passed to onTeamRemoved.
                holder.itemPosition = position
                team.logo.let { url ->
                    Glide.with(DalvoMexApp.getContext()).load(url).placeholder(0).into(holder.binding.rightIcon)
                }
                holder.binding.label.text = team.teamName
                holder.binding.leftIcon.setColorFilter(
                    ContextCompat.getColor(DalvoMexApp.getContext(), R.color.fantasyGreen),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // mode, not viewType, decides the holder, because every row reports the default view type.
        return if (mode == VIEW_GRID) {
            val binding = TeamItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TeamGridHolder(binding, listener)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_choose_team_linear, parent, false)
            // Look up each view by hand; the first one missing is reported by its resource name
            var missingId = R.id.iv_favourite
            val favouriteIcon = view.findViewById<ImageView>(R.id.iv_favourite)
            if (favouriteIcon != null) {
                // missingId always holds the ID about to be looked up, so the first null result is
                // reported by that name; for example, a layout lacking tv_teamName fails naming
                // that entry.
                missingId = R.id.iv_remove
                val removeIcon = view.findViewById<ImageView>(R.id.iv_remove)
                if (removeIcon != null) {
                    missingId = R.id.iv_team_logo
                    val teamLogo = view.findViewById<ImageView>(R.id.iv_team_logo)
                    if (teamLogo != null) {
                        missingId = R.id.tv_teamName
                        val teamName = view.findViewById<TextView>(R.id.tv_teamName)
                        if (teamName != null) {
                            // The root is cast to CardView only after all four lookups succeed, so
                            // a wrong root type surfaces as ClassCastException rather than as the
                            // missing-view message.
                            val binding = ViewItemChooseTeamLinearBinding(
                                view as CardView, favouriteIcon, removeIcon, teamLogo, teamName
                            )
                            return TeamItemHolder(binding, listener)
                        }
                    }
                }
            }
            // Only reached when one of the lookups came back null.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    class TeamGridHolder(
        val binding: TeamItemBinding,
        private val listener: TeamClickListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        var team: TeamVO? = null

        init {
            // Registering on the root makes the whole grid card the tap target.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // team is null until the first bind, so an early tap does nothing.
            team?.let { listener.onTeamSelected(it) }
        }
    }

    class TeamItemHolder(
        val binding: ViewItemChooseTeamLinearBinding,
        private val listener: TeamClickListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        var team: TeamVO? = null
        var itemPosition: Int = 0

        init {
            // Only centerIcon triggers removal; the rest of the linear card ignores taps.
            binding.centerIcon.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (view == binding.centerIcon) {
                team?.let { listener.onTeamRemoved(it, itemPosition) }
            }
        }
    }
}
