/*
 * Fills the line-up screen of LineUpFragment from a fixture detail response, storing the
 * response's line-ups on the fragment. When at least two teams are present it sets their titles,
 * formations, names and coaches, and groups each team's starting XI into pitch rows that it passes
 * to addPlayerRows. Each substitutes list gets a fresh LineUpSubstituteAdapter. The code reads and
 * writes the fragment's lineUps, team1Adapter, team2Adapter and binding, so it needs the
 * fragment's binding to exist. With fewer than two line-ups it shows the no-data state instead.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.LineUpSubstituteAdapter
import com.app.dalvomex.data.models.LUPlayerVO
import com.app.dalvomex.data.response.FixtureDetailResponse

class LineUpObserver(val fragment: LineUpFragment) : Observer<FixtureDetailResponse> {
    override fun onChanged(response: FixtureDetailResponse) {
        fragment.run {
            // Hidden up front so the no-data state is never left over from an earlier response;
            // the empty branch shows it again through showNoData.
            binding.noDataState.visibility = View.GONE

            lineUps = response.data?.lineups
            // A null line-up list, or one without both teams, falls through to the empty state below.
            if (lineUps != null && lineUps!!.size > 1) {
                binding.noDataState.visibility = View.GONE
                binding.errorState.noDataAnimation.cancelAnimation()
                binding.progressBar.visibility = View.GONE
                // New adapters are made for every response, so substitutes from an earlier
                // response are not carried over.
                team1Adapter = LineUpSubstituteAdapter(fragment)
                team2Adapter = LineUpSubstituteAdapter(fragment)
                val team1 = lineUps?.get(0)
                val team2 = lineUps?.get(1)
                // Calling toString on a null-safe chain yields the text "null" instead of failing
                // when a name or formation is missing.
                binding.team1Title.setText(team1?.team?.name.toString())
                binding.team1Formation.setText(team1?.formation.toString())
                binding.team2Title.setText(team2?.team?.name.toString())
                binding.team2Formation.setText(team2?.formation.toString())
                // Group the starting players into rows by the row part of their "row:column" grid
                var position = 1
                var rowItem = ArrayList<LUPlayerVO>()
                var count = 0
                var totalRows = 0
                val splitString = ArrayList<String>()
                val tempList = HashMap<Int, ArrayList<LUPlayerVO>>()
                // Rows are built from consecutive players. A player whose grid row differs from
                // the current one closes the current row into tempList under its row number and
                // starts a new one. For grids 1:1, 2:1, 2:2, 3:1 this gives {1=[keeper], 2=[two
                // players], 3=[one player]} and totalRows 3. Players whose grid is null or not two
                // parts are skipped, and a non-numeric part makes toInt throw
                // NumberFormatException.
                for (item in team1!!.startXI) {
                    splitString.clear()
                    val player = item.player
                    player.grid?.split(":")?.let { splitString.addAll(it) }
                    if (!splitString.isEmpty() && splitString.size == 2) {
                        if (totalRows < splitString[0].toInt()) {
                            totalRows = splitString[0].toInt()
                        }
                        if (count < splitString[1].toInt()) {
                            count = splitString[1].toInt()
                        }
                        if (position != splitString[0].toInt()) {
                            // put replaces any list already stored under that row number, so a row
                            // whose players are not adjacent keeps only its last run.
                            tempList.put(position, rowItem)
                            position = splitString[0].toInt()
                            rowItem = ArrayList()
                            rowItem.add(player)
                        } else {
                            rowItem.add(player)
                        }
                    }
                }
                // Stores the last open row, which the loop itself never closes.
                tempList.put(position, rowItem)
                // team1.team is asserted non-null here, which lets the later team1.team reads skip
                // null checks.
                addPlayerRows(tempList, binding.team1Layout, totalRows, team1.team!!.colors, true)

                // The second team is walked from its last starting player to its first
                position = team2!!.startXI.size - 1
                rowItem = ArrayList()
                val tempList2 = HashMap<Int, ArrayList<LUPlayerVO>>()
                var totalRows2 = 0
                var count2 = 0
                var index = team2.startXI.size - 1
                // Same grouping as for the first team, but the index runs from the last starter
                // down to index 0, so rows are met in reverse list order.
                while (index >= 0) {
                    splitString.clear()
                    val player = team2.startXI[index].player
                    player.grid?.split(":")?.let { splitString.addAll(it) }
                    if (!splitString.isEmpty() && splitString.size == 2) {
                        if (totalRows2 < splitString[0].toInt()) {
                            totalRows2 = splitString[0].toInt()
                        }
                        if (count2 < splitString[1].toInt()) {
                            count2 = splitString[1].toInt()
                        }
                        if (position != splitString[0].toInt()) {
                            tempList2.put(position, rowItem)
                            position = splitString[0].toInt()
                            rowItem = ArrayList()
                            rowItem.add(team2.startXI[index].player)
                        } else {
                            rowItem.add(team2.startXI[index].player)
                        }
                    }
                    index--
                }
                tempList2.put(position, rowItem)
                addPlayerRows(tempList2, binding.team2Layout, totalRows2, team2.team!!.colors, false)

                binding.team1Name.setText(team1.team.name)
                binding.team2Name.setText(team2.team.name)
                binding.team1Coach.setText(team1.coach.name)
                binding.team2Coach.setText(team2.coach.name)

                binding.team1Substitutes.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.team1Substitutes.isNestedScrollingEnabled = false
                binding.team1Substitutes.adapter = team1Adapter
                binding.team2Substitutes.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.team2Substitutes.isNestedScrollingEnabled = false
                binding.team2Substitutes.adapter = team2Adapter

                // Each adapter receives its own team's colours and that team's substitutes, added
                // to the adapter's items list.
                team1Adapter?.let {
                    it.teamColor = team1.team.colors
                    it.items.clear()
                    it.items.addAll(team1.substitutes)
                }
                team2Adapter?.let {
                    it.teamColor = team2.team.colors
                    it.items.clear()
                    it.items.addAll(team2.substitutes)
                }
            } else {
                // showNoData makes the empty state visible again after the hide at the top, and
                // the spinner is stopped in both branches.
                showNoData()
                binding.progressBar.visibility = View.GONE
            }
        }
    }

}
