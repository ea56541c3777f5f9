/*
 * Shows fixtures and results for a chosen date. onCreate formats today's date, stores it in
 * selectedDate and requests fixtures through the view model's apiService. The request runs on the
 * IO scheduler and its response is delivered on the main thread to
 * FixtureAndResultResponseObserver, which is handed the view model rather than the activity. Data
 * and error LiveData observers registered in onCreate update the screen. Tapping the container
 * opens a date picker whose listener receives this activity. binding must be assigned in onCreate
 * before loadFixtures or onClick can run, since both read it.
 */
package com.app.dalvomex.activities

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import app.startup.flow.BaseSnackbarActivity
import com.app.dalvomex.R
import app.ui.adapter.FixtureAdapter
import com.app.dalvomex.core.viewmodel.FixtureAndResultResponseObserver
import app.dalvomex.viewmodel.SquadViewModel
import com.app.dalvomex.data.response.FixtureAndResultVO
import app.databinding.ActivityFixtureAndResultBinding
import app.ui.listeners.FixtureAndResultMessageObserver
import app.ui.listeners.FixtureAndResultObserver
import app.ui.listeners.FixtureDateSetListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FixtureAndResultActivity : BaseSnackbarActivity(), FixtureAdapter.OnFixtureClickListener, View.OnClickListener {

    lateinit var binding: ActivityFixtureAndResultBinding
    /**
     * viewModels() returns a Lazy, so the SquadViewModel is created on the first getViewModel call
     * and then reused while the activity lives.
     */
    private val viewModel: Lazy<SquadViewModel> = viewModels()
    lateinit var adapter: FixtureAdapter
    /**
     * Starts empty and is set to today's yyyy-MM-dd string in onCreate; initViews passes whatever
     * value it holds at that point to loadFixtures.
     */
    var selectedDate: String = ""

    override fun initViews() {
        loadFixtures(selectedDate)
    }

    fun getViewModel(): SquadViewModel {
        return viewModel.value
    }

    override fun onFixtureClick(data: FixtureAndResultVO) {
    }

    /**
     * Shows the progress bar before subscribing; the call runs on the IO scheduler and is observed
     * on the main thread, so the observer can touch views.
     */
    fun loadFixtures(date: String) {
        binding.progressBar.visibility = View.VISIBLE
        val squadViewModel = getViewModel()
        // The !! throws a NullPointerException if the view model has no apiService.
        squadViewModel.apiService!!.getLatestWeekFixtures(date, 39)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FixtureAndResultResponseObserver(squadViewModel))
    }

    override fun onClick(view: View?) {
        // Views are matched by reference against binding.container; any other view does nothing.
        when (view) {
            binding.container -> {
                val cal = Calendar.getInstance()
                val year = cal.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, which is the form DatePickerDialog takes, so March
                // arrives as 2 and needs no adjustment.
                val month = cal.get(Calendar.MONTH)
                val day = cal.get(Calendar.DAY_OF_MONTH)
                DatePickerDialog(this, FixtureDateSetListener(this), year, month, day).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFixtureAndResultBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbarText.text =
            getString(R.string.fixtures_result)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_baseline_back_24)

        adapter = FixtureAdapter(this)

        binding.container.setOnClickListener(this)


        val currentDate = Calendar.getInstance().time
        // Produces a zero-padded year-month-day string joined by hyphens; the default locale
        // decides which digits are used.
        val formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(currentDate)
        selectedDate = formattedDate
        loadFixtures(formattedDate)

        // The safe call skips registration entirely if fixtureAndResult is null, and the same
        // applies to the error observer below.
        getViewModel().fixtureAndResult?.observe(this, FixtureAndResultObserver(this))

        getViewModel().fixtureAndResultError?.observe(this, FixtureAndResultMessageObserver(this))

    }

    /**
     * Home finishes the activity and reports the item as handled; every other item falls through
     * to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
