/*
 * Shows the picked date on the activity's message view and loads fixtures for that date string.
 */
package app.ui.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.app.dalvomex.activities.FixtureAndResultActivity

/**
 * Date set listener for fixture date picker.
 */
class FixtureDateSetListener(
    private val activity: FixtureAndResultActivity,
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months start at 0, so 1 is added; month and day are not zero-padded.
        val dateStr = "$year-${month + 1}-$dayOfMonth"
        activity.binding.message.text = dateStr
        activity.loadFixtures(dateStr)
    }
}
