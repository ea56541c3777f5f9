/*
 * Handles the reply to creating or editing a profile in ProfileAndTeamActivity. After the loading
 * dialog closes, the manager's two ids go into SessionManager, along with whichever of name,
 * photo, team logo and team name are present. The method then opens SelectStadiumActivity when
 * creating a profile, or finishes the activity when editing.
 */
package app.ui.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import ui.animation.SessionManager
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.activities.ProfileAndTeamActivity
import com.app.dalvomex.activities.SelectStadiumActivity
import com.app.dalvomex.data.response.CreateInfoResponse

class ProfileInfoObserver(private val activity: ProfileAndTeamActivity) : Observer<Any> {
    override fun onChanged(response: Any) {
        val createInfoResponse = response as CreateInfoResponse
        activity.loadingDialog?.dismiss()
        // The ids are saved whenever managerVO exists, with no check on their own values. The four
        // text fields are written only when non-null, so a missing field is left as stored.
        if (createInfoResponse.managerVO != null) {
            SessionManager.saveEndUserId(createInfoResponse.managerVO!!.endUserId)
        }
        if (createInfoResponse.managerVO != null) {
            SessionManager.saveManagerId(createInfoResponse.managerVO!!.managerId)
        }
        if (createInfoResponse.managerVO != null && createInfoResponse.managerVO?.managerName != null) {
            SessionManager.saveManagerName(createInfoResponse.managerVO!!.managerName!!)
        }
        if (createInfoResponse.managerVO != null && createInfoResponse.managerVO?.profilePhoto != null) {
            SessionManager.saveProfilePhoto(createInfoResponse.managerVO!!.profilePhoto!!)
        }
        if (createInfoResponse.managerVO != null && createInfoResponse.managerVO?.teamLogo != null) {
            SessionManager.saveTeamLogo(createInfoResponse.managerVO!!.teamLogo!!)
        }
        if (createInfoResponse.managerVO != null && createInfoResponse.managerVO?.teamName != null) {
            SessionManager.saveTeamName(createInfoResponse.managerVO!!.teamName!!)
        }
        // This runs even when managerVO is null, so a reply without manager data still leaves the
        // screen.
        if (!activity.isEditMode) {
            activity.startActivity(
                Intent(
                    DalvoMexApp.appContext(),
                    SelectStadiumActivity::class.java
                )
            )
        } else {
            activity.finish()
        }
    }

}
