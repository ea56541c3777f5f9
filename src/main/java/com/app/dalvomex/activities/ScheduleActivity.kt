/*
 * Lists weeks in a three-column grid through WeekAdapter. Tapping a week opens
 * WeekLineUpDetailActivity, and the action bar's up arrow closes the screen.
 */
package com.app.dalvomex.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import app.databinding.ActivityScheduleBinding
import app.startup.flow.BaseSnackbarActivity
import app.ui.adapter.WeekAdapter

/**
 *  Schedule Screen
 * **/
class ScheduleActivity : BaseSnackbarActivity(), WeekAdapter.OnWeekClickListener {

    private lateinit var scheduleBinding: ActivityScheduleBinding
    private var weekAdapter: WeekAdapter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scheduleBinding = ActivityScheduleBinding.inflate(layoutInflater)
        setContentView(scheduleBinding.root)
        // Needs a theme that provides an action bar, or the !! throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_baseline_back_24)
        weekAdapter = WeekAdapter()
        scheduleBinding.itemsList.layoutManager = GridLayoutManager(this@ScheduleActivity, 3)
        scheduleBinding.itemsList.setHasFixedSize(true)
        scheduleBinding.itemsList.adapter = weekAdapter
        // The listener is set on the adapter after it is attached; clicks reach onWeekClick
        // through it.
        weekAdapter!!.weekItemClickListener = this@ScheduleActivity
    }

    override fun initViews() {
    }

    override fun onWeekClick(position: Int) {
        // The adapter position is passed unchanged as "week_id", so the first cell sends 0.
        startActivity(Intent(DalvoMexApp.appContext(), WeekLineUpDetailActivity::class.java).putExtra("week_id", position))
    }

    /**
     * Returns true for every item, so no menu item is passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return true
    }


}
