/*
 * Opens the profile-and-team screen from a MoreFragment on click, building the intent with
 * ProfileAndTeamActivity.newIntent(true); the clicked view is not used.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import com.app.dalvomex.activities.ProfileAndTeamActivity
import com.app.dalvomex.fragments.MoreFragment

class ProfileClickListener(private val fragment: MoreFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.apply {
            startActivity(ProfileAndTeamActivity.newIntent(true))
        }
    }
}
