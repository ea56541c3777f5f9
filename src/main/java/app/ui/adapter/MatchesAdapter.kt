/*
 * Lists matches as cards showing the league, both teams with their logos, and either the score or
 * the kick-off time plus a status badge. onCreateViewHolder inflates the card and builds the
 * binding by hand, throwing with the name of the first absent child view. onBindViewHolder loads
 * three logos with Glide and sets texts and visibilities from the match status in two passes.
 * setMatches replaces the data and redraws. setListener must come before holder creation because
 * every holder captures the listener when it is built.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MatchItemBinding
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.MatchVO
import com.bumptech.glide.Glide

class MatchesAdapter : RecyclerView.Adapter<MatchesAdapter.MatchHolder>() {
    /**
     * Only ever assigned non-null lists, so the !! in getItemCount holds; setMatches swaps the
     * reference instead of copying the list.
     */
    private var matches: MutableList<MatchVO>? = ArrayList()
    /**
     * Must be set through setListener before the first onCreateViewHolder, because holder creation
     * unwraps it with !!.
     */
    private var listener: OnMatchClickListener? = null

    interface OnMatchClickListener {
        fun onMatchClick(vo: MatchVO?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.view_item_matches, parent, false)

        // Look up each child view; the last ID tried names the missing view in the error
        var missingId = R.id.iv_away_team_logo
        val awayTeamLogo = view.findViewById<ImageView>(R.id.iv_away_team_logo)
        if (awayTeamLogo != null) {
            missingId = R.id.iv_home_team_logo
            val homeTeamLogo = view.findViewById<ImageView>(R.id.iv_home_team_logo)
            if (homeTeamLogo != null) {
                missingId = R.id.iv_league_icon
                val leagueIcon = view.findViewById<ImageView>(R.id.iv_league_icon)
                if (leagueIcon != null) {
                    missingId = R.id.ll_result
                    val resultLayout = view.findViewById<LinearLayout>(R.id.ll_result)
                    if (resultLayout != null) {
                        missingId = R.id.tv_away_team_name
                        val awayTeamName = view.findViewById<TextView>(R.id.tv_away_team_name)
                        if (awayTeamName != null) {
                            missingId = R.id.tv_away_team_result
                            val awayTeamResult = view.findViewById<TextView>(R.id.tv_away_team_result)
                            if (awayTeamResult != null) {
                                missingId = R.id.tv_elapsed_time
                                val elapsedTime = view.findViewById<TextView>(R.id.tv_elapsed_time)
                                if (elapsedTime != null) {
                                    missingId = R.id.tv_home_team_name
                                    val homeTeamName = view.findViewById<TextView>(R.id.tv_home_team_name)
                                    if (homeTeamName != null) {
                                        missingId = R.id.tv_home_team_result
                                        val homeTeamResult = view.findViewById<TextView>(R.id.tv_home_team_result)
                                        if (homeTeamResult != null) {
                                            missingId = R.id.tv_league_name
                                            val leagueName = view.findViewById<TextView>(R.id.tv_league_name)
                                            if (leagueName != null) {
                                                missingId = R.id.tv_match_time
                                                val matchTime = view.findViewById<TextView>(R.id.tv_match_time)
                                                if (matchTime != null) {
                                                    missingId = R.id.view_pp
                                                    val viewPp = view.findViewById<View>(R.id.view_pp)
                                                    if (viewPp != null) {
                                                        val binding = MatchItemBinding(
                                                            view as CardView,
                                                            awayTeamLogo,
                                                            homeTeamLogo,
                                                            leagueIcon,
                                                            resultLayout,
                                                            awayTeamName,
                                                            awayTeamResult,
                                                            elapsedTime,
                                                            homeTeamName,
                                                            homeTeamResult,
                                                            leagueName,
                                                            matchTime,
                                                            viewPp
                                                        )
                                                        // The holder captures the listener present at this
                                                        // moment; a later setListener does not reach holders
                                                        // that already exist.
                                                        return MatchHolder(binding, listener!!)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then names the first absent
        // view. For example, it is tv_elapsed_time if the three logos, the result layout, and the
        // away name and result were all found.
        throw NullPointerException(
            "Missing required view with ID: "
                .plus(view.resources.getResourceName(missingId))
        )
    }

    override fun onBindViewHolder(holder: MatchHolder, position: Int) {
        val vo = matches?.get(position) ?: return
        holder.apply {
            // Stored so that a click reports the match currently shown in this recycled holder.
            match = vo
            binding.leagueName.text = vo.leagueName
            val url = vo.leagueLogo
            // A placeholder resource of 0 sets no placeholder drawable while the image loads.
            Glide.with(DalvoMexApp.getContext()).load(url).placeholder(0).into(binding.leagueIcon)

            val homeTeamUrl = vo.homeTeamLogo
            Glide.with(DalvoMexApp.getContext()).load(homeTeamUrl).placeholder(0).into(binding.homeTeamLogo)

            val awayTeamUrl = vo.awayTeamLogo
            Glide.with(DalvoMexApp.getContext()).load(awayTeamUrl).placeholder(0).into(binding.awayTeamLogo)

            binding.homeTeamName.text = vo.homeTeamName
            binding.awayTeamName.text = vo.awayTeamName

            // The first pass chooses score or kick-off time. "1H", "2H", "FT", "HT" and "ST" show
            // the goals and hide the time; "NS" and "TBD" show the time and hide the score. Any
            // other code, "PST" included, leaves both views as they were.
            when (vo.status) {
                "1H", "2H", "FT", "HT", "ST" -> {
                    binding.resultLayout.visibility = View.VISIBLE
                    binding.homeTeamResult.text = vo.homeTeamGoal.toString()
                    binding.awayTeamResult.text = vo.awayTeamGoal.toString()
                    // INVISIBLE rather than GONE keeps the hidden view's space, so the row layout
                    // does not shift between states.
                    binding.matchTime.visibility = View.INVISIBLE
                }

                "NS", "TBD" -> {
                    binding.resultLayout.visibility = View.INVISIBLE
                    binding.matchTime.visibility = View.VISIBLE
                    binding.matchTime.text = vo.matchTime
                }
            }
            // The second pass sets the status badge and the extra marker view. It runs after the
            // first pass so that "PST" can hide the score, which the first pass left untouched.
            when (vo.status) {
                "NS", "TBD" -> {
                    binding.elapsedTime.visibility = View.INVISIBLE
                    binding.viewPp.visibility = View.INVISIBLE
                }

                "PST" -> {
                    binding.elapsedTime.visibility = View.VISIBLE
                    binding.resultLayout.visibility = View.INVISIBLE
                    // For "PST" the badge shows the fixed text "PP" and matchTime gets the
                    // scheduled time; the visibility of matchTime is not changed here.
                    binding.elapsedTime.text = "PP"
                    binding.matchTime.text = vo.matchTime
                    binding.viewPp.visibility = View.VISIBLE
                }

                else -> {
                    binding.elapsedTime.visibility = View.VISIBLE
                    // Trace: "HT" or "FT" show the code itself, while "2H" with elapsedTime "67"
                    // shows "67'". Unlisted codes also land here and get the minute format.
                    if (vo.status == "HT" || vo.status == "FT") {
                        binding.elapsedTime.text = vo.status
                    } else {
                        binding.elapsedTime.text = vo.elapsedTime + "'"
                    }
                    binding.viewPp.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row. The caller's list is kept by reference, so
     * later changes to it show up only after another notify.
     */
    fun setMatches(dataList: MutableList<MatchVO>) {
        matches = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return matches!!.size
    }

    class MatchHolder(
        val binding: MatchItemBinding,
        private val listener: OnMatchClickListener
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Null until the first bind; a click before that reports null to the listener.
         */
        var match: MatchVO? = null

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            listener.onMatchClick(match)
        }

    }

    /**
     * Must run before the RecyclerView creates holders; calling it later leaves existing holders
     * with the earlier listener.
     */
    fun setListener(listener: OnMatchClickListener) {
        this.listener = listener
    }
}
