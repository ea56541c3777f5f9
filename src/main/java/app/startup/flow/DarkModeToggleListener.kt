/*
 * Saves the chosen night mode, applies it app-wide and restarts the home screen so the change
 * shows. Each branch saves the flag through SessionManager before calling AppCompatDelegate. It
 * then launches a fresh HomeActivity that carries the current notification count and clears the
 * old task with finishAffinity.
 */
package app.startup.flow

import android.content.Intent
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import ui.animation.SessionManager
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.HomeActivity
import com.app.dalvomex.R

class DarkModeToggleListener(
    private val homeActivity: HomeActivity,
    private val onRb: RadioButton,
    private val offRb: RadioButton
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any other checked id is ignored, so nothing is saved or restarted.
        when (checkedId) {
            R.id.rb_on -> {
                SessionManager.setDarkMode(true)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                homeActivity.startActivity(Intent(DalvoMexApp.appContext(), HomeActivity::class.java).apply {
                    // Read from the activity being replaced, so the restarted home screen gets the
                    // same count under NOTI_COUNT.
                    val count = homeActivity.notiCount
                    putExtra("NOTI_COUNT", count)
                })
                // Finishes this activity and the ones below it in the task, so only the new
                // HomeActivity remains.
                homeActivity.finishAffinity()
                Toast.makeText(DalvoMexApp.appContext(), "On", Toast.LENGTH_SHORT).show()
                onRb.isChecked = true
            }
            R.id.rb_off -> {
                SessionManager.setDarkMode(false)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                homeActivity.startActivity(Intent(DalvoMexApp.appContext(), HomeActivity::class.java).apply {
                    val count = homeActivity.notiCount
                    putExtra("NOTI_COUNT", count)
                })
                homeActivity.finishAffinity()
                offRb.isChecked = true
                Toast.makeText(DalvoMexApp.appContext(), "Off", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
