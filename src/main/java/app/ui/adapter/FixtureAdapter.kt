/*
 * Shows match fixtures in a RecyclerView, one row per entry of fixtures, and reports a tapped row
 * to the listener given at construction. onCreateViewHolder inflates a row and hands it that
 * listener. onBindViewHolder stores the item on the holder and fills in logos, names, status and a
 * result text chosen by status. The holder's click handler passes the stored item back out. This
 * code never calls a notify method itself, so callers must notify after changing fixtures.
 */
package app.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.response.FixtureAndResultVO

import app.databinding.ViewItemFixtureAndResultBinding
import com.bumptech.glide.Glide

import java.util.ArrayList

class FixtureAdapter(private val listener: OnFixtureClickListener) :
    RecyclerView.Adapter<FixtureAdapter.FixtureViewHolder>() {

    /**
     * Read by onBindViewHolder and getItemCount, and indexed directly by position.
     */
    var fixtures = ArrayList<FixtureAndResultVO>()

    interface OnFixtureClickListener {
        fun onFixtureClick(fixture: FixtureAndResultVO)
    }

    class FixtureViewHolder(
        val binding: ViewItemFixtureAndResultBinding, val listener: OnFixtureClickListener
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Set on every bind, so a recycled holder reports the item it shows now. It stays null
         * until the first bind, and a click then does nothing.
         */
        var fixture: FixtureAndResultVO? = null

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            fixture?.let {
                listener.onFixtureClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FixtureViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_fixture_and_result, parent, false)
        val binding = ViewItemFixtureAndResultBinding.bind(view)
        return FixtureViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: FixtureViewHolder, position: Int) {
        val item = fixtures[position]
        holder.fixture = item

        // load both team logos
        Glide.with(DalvoMexApp.applicationContext()).load(item.home_team_logo).placeholder(0).into(holder.binding.ivHomeTeamLogo)
        Glide.with(DalvoMexApp.applicationContext()).load(item.away_team_logo).placeholder(0).into(holder.binding.ivAwayTeamLogo)

        // Read in pixels from the dimension resource and applied to all four sides of both logos
        // on each bind.
        val padding = DalvoMexApp.applicationContext().resources.getDimensionPixelSize(R.dimen.image_padding)

        holder.binding.ivHomeTeamLogo.setContentPadding(
            padding, padding, padding, padding
        )
        holder.binding.ivAwayTeamLogo.setContentPadding(
            padding, padding, padding, padding
        )

        holder.binding.tvHomeTeamName.text = item.home_team_name
        holder.binding.tvAwayTeamName.text = item.away_team_name
        holder.binding.tvMatchStatus.text = item.status


        // Clears strike-through first because holders are recycled. Without this, a row once bound
        // to "PST" would keep struck text after being rebound to another status.
        holder.binding.tvResult.paintFlags = holder.binding.tvResult.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        // "NS" shows match_time. "FT" shows both goal counts, so 2 and 1 give "2  -  1". "PST"
        // shows match_time struck through. Any other status shows elapsed_time.
        when (item.status) {
            "NS" -> {
                holder.binding.tvResult.text = item.match_time
            }
            "FT" -> {
                holder.binding.tvResult.text = item.home_team_goal.toString() + "  -  " + item.away_team_goal
            }

            "PST" -> {
                holder.binding.tvResult.text = item.match_time
                holder.binding.tvResult.paintFlags = holder.binding.tvResult.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            else -> {
                holder.binding.tvResult.text = item.elapsed_time.toString()
            }
        }
    }

    override fun getItemCount() = fixtures.size
}
