/*
 * Lists lineup players in point-card rows, with the row at position 11 replaced by a
 * substitute-layout row that binds no data. getItemViewType returns viewType (1) for that position
 * and 0 elsewhere, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills
 * only LineupPlayerHolder rows from players, so the PlayerVO stored at index 11 is never shown.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.PlayerVO
import com.bumptech.glide.Glide

class LineupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must stay non-null while attached, since getItemCount and onBindViewHolder dereference it
     * with !!.
     */
    var players: ArrayList<PlayerVO>? = ArrayList()
    private val viewType = 1

    /**
     * Views are found once per holder; name, position, score and image must exist in the layout
     * because binding uses !!, while the badge is optional.
     */
    class LineupPlayerHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvName: TextView? = view.findViewById(R.id.tv_playerNames)
        var tvPosition: TextView? = view.findViewById(R.id.tv_playerPosition)
        var tvScore: TextView? = view.findViewById(R.id.tv_player_score)
        var ivPlayer: ImageView? = view.findViewById(R.id.iv_playerProfile)
        var ivCaptainBadge : ImageView? = view.findViewById(R.id.iv_captain_and_vc)
    }

    class SubstituteHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = players!!.size

    override fun getItemViewType(position: Int): Int {
        // With 15 players, positions 0–10 and 12–14 are player rows and position 11 is the
        // substitute row.
        return if (position == 11) viewType else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 0 gets the substitute layout.
        return if (viewType == 0) {
            val view = LayoutInflater.from(DalvoMexApp.getContext())
                .inflate(R.layout.view_item_lineup_pts, parent, false)
            LineupPlayerHolder(view)
        } else {
            val view = LayoutInflater.from(DalvoMexApp.getContext())
                .inflate(R.layout.view_item_week_substitute_player, parent, false)
            SubstituteHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LineupPlayerHolder -> {
                val data = players!![position]
                with(holder) {
                    tvName!!.text = data.playerName
                    tvPosition!!.text = data.playerPosition
                    tvScore!!.text = data.playerScore
                    val url = data.playerImage
                    Glide.with(DalvoMexApp.getContext()).load(url).placeholder(0).into(ivPlayer!!)
                    // Captain is tested first, so a player flagged as both shows the captain
                    // badge; clearing the drawable in the last branch stops a recycled row from
                    // keeping an earlier badge.
                    when {
                        data.isCaptain -> ivCaptainBadge?.setImageResource(R.drawable.captain_logo)
                        data.isViceCaptain -> ivCaptainBadge?.setImageResource(R.drawable.vice_captain)
                        else -> ivCaptainBadge?.setImageDrawable(null)
                    }
                }
            }

            else -> holder as SubstituteHolder
        }


    }}
