/*
 * Shows a match lineup using the FixtureViewModel it shares with its activity. Once the view
 * exists, it passes fixture detail to LineUpObserver and errors to LineUpErrorObserver.
 * addPlayerRows lays out one team's players on the pitch as rows of equal height, each player
 * drawn by LineUpPlayerView. Taps on pitch players and on substitutes both come back here and show
 * the player's name in a toast.
 */
package app.dalvomex.ui.callbacks

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.dalvomex.viewmodel.FixtureViewModel
import app.databinding.LineUpBinding
import app.ui.adapter.LineUpSubstituteAdapter
import app.ui.lineup.LineUpPlayerView
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.models.LUPlayerVO
import com.app.dalvomex.data.models.LineUpPlayerVO
import com.app.dalvomex.data.models.LineUpVO
import com.app.dalvomex.data.models.TeamColorVO

class LineUpFragment : SnackbarFragment(), LineUpPlayerView.OnPlayerClickListener,
    LineUpSubstituteAdapter.OnPlayerClickListener {
    lateinit var team2Adapter: LineUpSubstituteAdapter
    lateinit var team1Adapter: LineUpSubstituteAdapter
    lateinit var binding: LineUpBinding
    var lineUps: ArrayList<LineUpVO>? = null
    /**
     * Scoped to the activity, so this fragment reads the same fixture data as other fragments in
     * that activity.
     */
    val viewModel: FixtureViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View{
        val itemView = inflater.inflate(R.layout.fragment_line_up,container,false)
        binding = LineUpBinding.bind(itemView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // If either LiveData is null, nothing is observed for it.
        viewModel.fixtureDetail?.observe(viewLifecycleOwner, LineUpObserver(this))
        viewModel.fixtureDetailError?.observe(viewLifecycleOwner, LineUpErrorObserver(this))
    }
    /**
     * This is empty, so a RetryClickListener aimed at this fragment does nothing.
     */
    override fun loadData() {
    }

    fun addPlayerRows(
        players: HashMap<Int, ArrayList<LUPlayerVO>>,
        root: LinearLayout, totalRows: Int, teamColor: TeamColorVO, topDown: Boolean
    ) {
        // Each row has weight 1 against a sum of totalRows, so the rows split the height evenly;
        // with 4 rows, each takes a quarter.
        root.weightSum = totalRows.toFloat()
        // Each player view is one fifth of the full screen width in pixels, whatever width root
        // has.
        val viewWidth = Resources.getSystem().displayMetrics.widthPixels/5
        // rows are added from the first row down, or from the last row up
        val rangeIterator = if (topDown) 1 .. totalRows else totalRows downTo 1
        for (rowNumber in rangeIterator) {
            val row = LinearLayout(requireContext())
            row.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1f)
            row.orientation = LinearLayout.HORIZONTAL
            val rowPlayers = players[rowNumber]
            // Every row number from 1 to totalRows needs an entry in players, or the !! throws.
            // The weight sum equals the number of players in the row.
            row.weightSum = rowPlayers!!.size.toFloat()
            row.gravity = Gravity.CENTER
            for (data in rowPlayers){
                // Position "G" uses the goalkeeper colours and every other position uses the
                // outfield colours. This fragment receives the clicks.
                val playerView  = if (data.pos == "G") LineUpPlayerView(DalvoMexApp.getAppContext(), null, 0, player = data, strokeColor =  teamColor.goalkeeper.border,primaryColor = teamColor.goalkeeper.primary, textColor = teamColor.goalkeeper.number,listener = this)
                else LineUpPlayerView(DalvoMexApp.getAppContext(), null, 0, player = data, strokeColor = teamColor.player.border, primaryColor = teamColor.player.primary, textColor = teamColor.player.number,listener = this)
                val params = LinearLayout.LayoutParams(viewWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.TOP
                playerView.layoutParams = params
                row.addView(playerView)
            }
            root.addView(row)
        }
    }
    fun showNoData(){
        binding.layoutNoData.root.visibility = View.VISIBLE
        binding.layoutNoData.noDataAnimation.setAnimation("no_data.json")
        binding.layoutNoData.noDataAnimation.playAnimation()
    }

    override fun onPlayerClick(player: LineUpPlayerVO) {
        Toast.makeText(DalvoMexApp.getAppContext(),player.player.name, Toast.LENGTH_SHORT).show()
    }
    /**
     * Handles taps from the substitute list. Here the name is read directly from the player, not
     * from a nested player object.
     */
    override fun onPlayerClick(player: LUPlayerVO ) {
        Toast.makeText(DalvoMexApp.getAppContext(),player.name, Toast.LENGTH_SHORT).show()
    }
}
