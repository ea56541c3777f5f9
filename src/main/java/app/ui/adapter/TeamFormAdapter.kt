/*
 * Shows a team's recent matches with one row per TeamForm: both logos, both scores, and a score
 * box coloured by the result as seen from selectedTeamId. onCreateViewHolder looks up the row's
 * views by id and wraps them into a ViewItemTeamFormBinding by hand. onBindViewHolder hands the
 * match and selectedTeamId to the holder. The holder first decides whether the selected team
 * played home or away, then tints the score box's GradientDrawable green, red or grey. Changes to
 * items or selectedTeamId reach only rows bound afterwards, as nothing here notifies the adapter.
 */
package app.ui.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewItemTeamFormBinding
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.response.TeamForm
import com.bumptech.glide.Glide

class TeamFormAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedTeamId: Int = 0
    var items: ArrayList<TeamForm> = ArrayList()
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_item_team_form, parent, false)
        // Fails with the id of the first view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The away logo view becomes firstImage and the home logo view secondImage, while
        // team1_goal and team2_goal become titleText and subtitleText. bindTo relies on this
        // mapping.
        val firstImage = view.findViewById<ImageView>(R.id.iv_away_team_logo) ?: missingView(R.id.iv_away_team_logo)
        val secondImage = view.findViewById<ImageView>(R.id.iv_home_team_logo) ?: missingView(R.id.iv_home_team_logo)
        val infoLayout = view.findViewById<LinearLayout>(R.id.ll_goal_score) ?: missingView(R.id.ll_goal_score)
        val titleText = view.findViewById<TextView>(R.id.team1_goal) ?: missingView(R.id.team1_goal)
        val subtitleText = view.findViewById<TextView>(R.id.team2_goal) ?: missingView(R.id.team2_goal)
        // The layout root must be a ConstraintLayout or this cast throws, and the arguments follow
        // the binding constructor's order.
        val binding = ViewItemTeamFormBinding(
            view as ConstraintLayout, firstImage, secondImage, infoLayout, titleText, subtitleText
        )
        return TeamFormViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TeamFormViewHolder).bindTo(
            teamForm = items[position],
            selectedTeamId = selectedTeamId
        )
    }

    class TeamFormViewHolder(val binding: ViewItemTeamFormBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * bindTo only tests score against 0, so any non-zero value here would give the same
         * colouring.
         */
        private val highlightFlag = 1
        fun bindTo(teamForm: TeamForm, selectedTeamId: Int){
            // Non-zero when the selected team played away, which swaps the win and loss colours
            var score = 0
            // If selectedTeamId matches neither team, score stays 0 and the row is coloured from
            // the home side's view. If it matches both, the home check wins.
            if(selectedTeamId == teamForm.home_team_id) score = 0
            else if (selectedTeamId == teamForm.away_team_id) score = highlightFlag
            binding. apply {
                Glide.with(DalvoMexApp.getContext()).load(teamForm.home_team_logo).placeholder(0).into(binding.secondImage)
                Glide.with(DalvoMexApp.getContext()).load(teamForm.away_team_logo).placeholder(0).into(binding.firstImage)
                // Goals are written home first, so titleText always holds the home score whichever
                // side the selected team played on.
                binding.titleText.text = teamForm.home_team_goal.toString()
                binding.subtitleText.text = teamForm.away_team_goal.toString()

                // From the home side, a home win is fantasyGreen, a home loss color_red and a draw
                // gray_600. For example, a 2-1 result turns the box green.
                if (score == 0) {
                    when {
                        teamForm.home_team_goal >teamForm.away_team_goal -> {
                            // The cast assumes ll_goal_score's background is a GradientDrawable,
                            // such as a shape drawable. Any other background type throws
                            // ClassCastException here.
                            val bgShape = binding.infoLayout.background as GradientDrawable
                            // The colour is wrapped in a new one-entry ColorStateList keyed on
                            // state_enabled on every bind.
                            bgShape.setColor(
                                ColorStateList(
                                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                                    intArrayOf(
                                        ContextCompat.getColor(
                                            DalvoMexApp.getContext(),
                                            R.color.fantasyGreen
                                        )
                                    )
                                )
                            );
                        }
                        teamForm.home_team_goal < teamForm.away_team_goal -> {
                            val bgShape = binding.infoLayout.background as GradientDrawable
                            bgShape.setColor(
                                ColorStateList(
                                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                                    intArrayOf(
                                        ContextCompat.getColor(
                                            DalvoMexApp.getContext(),
                                            R.color.color_red
                                        )
                                    )
                                )
                            );
                        }
                        else -> {
                            // Every branch sets a colour, so a recycled row never keeps the
                            // previous match's tint.
                            val bgShape = binding.infoLayout.background as GradientDrawable
                            bgShape.setColor(
                                ColorStateList(
                                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                                    intArrayOf(
                                        ContextCompat.getColor(
                                            DalvoMexApp.getContext(),
                                            R.color.gray_600
                                        )
                                    )
                                )
                            );
                        }
                    }

                } else {
                    // From the away side the colours flip. With the selected team away, a 2-1 home
                    // win turns the box red and a 1-2 result turns it green.
                    when {
                        teamForm.home_team_goal >teamForm.away_team_goal -> {
                            val bgShape = binding.infoLayout.background as GradientDrawable
                            bgShape.setColor(
                                ColorStateList(
                                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                                    intArrayOf(
                                        ContextCompat.getColor(
                                            DalvoMexApp.getContext(),
                                            R.color.color_red
                                        )
                                    )
                                )
                            );
                        }
                        teamForm.home_team_goal < teamForm.away_team_goal -> {
                            val bgShape = binding.infoLayout.background as GradientDrawable
                            bgShape.setColor(
                                ColorStateList(
                                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                                    intArrayOf(
                                        ContextCompat.getColor(
                                            DalvoMexApp.getContext(),
                                            R.color.fantasyGreen
                                        )
                                    )
                                )
                            );
                        }
                        else -> {
                            // Draws are gray_600 on both sides, so only the win and loss branches
                            // depend on score.
                            val bgShape = binding.infoLayout.background as GradientDrawable
                            bgShape.setColor(
                                ColorStateList(
                                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                                    intArrayOf(ContextCompat.getColor(DalvoMexApp.getContext(),R.color.gray_600))
                                )
                            );
                        }
                    }

                }
            }



        }
    }
}
