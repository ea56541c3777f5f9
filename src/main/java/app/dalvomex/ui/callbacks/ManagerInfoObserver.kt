/*
 * Applies a loaded manager profile to the dream league screen. It dismisses the fragment's
 * progress dialog, stores the profile in SessionManager, then fills the header texts, the avatar,
 * and the credit and score lines. The fragment's progressDialog and binding must be set before a
 * response arrives.
 */
package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import ui.animation.SessionManager
import com.app.dalvomex.DalvoMexApp
import com.app.dalvomex.R
import com.app.dalvomex.data.response.ManagerInfoResponse
import com.app.dalvomex.fragments.DreamLeagueFragment

class ManagerInfoObserver(
    private val fragment: DreamLeagueFragment
) : Observer<ManagerInfoResponse> {
    override fun onChanged(response: ManagerInfoResponse) {
        fragment.progressDialog!!.dismiss()

        // The photo and the logo are saved only when present, so a missing one is never written.
        response.managerInfo.profilePhoto?.let {
            SessionManager.saveProfilePhoto(it)
        }

        response.managerInfo.teamLogo?.let {
            SessionManager.saveTeamLogo(it)
        }

        // Both names are required: a null one throws here, after the dialog has already closed.
        SessionManager.saveManagerName(response.managerInfo.managerName!!)
        SessionManager.saveTeamName(response.managerInfo.teamName!!)

        fragment.binding!!.titleText.text = response.managerInfo.managerName
        fragment.binding!!.footerText.text = response.managerInfo.teamName

        response.managerInfo.profilePhoto?.let { profilePhoto ->
            // load the profile photo, cropped to a circle, into the manager image view
            Glide.with(DalvoMexApp.appContext())
                .load("https://app-server.example/storage" + profilePhoto)
                .circleCrop()
                .placeholder(R.drawable.de_manager_profile)
                .into(fragment.binding!!.avatar)
        }

        // For example, a remainedCredit of 95.5 gives "$ 95.5 m".
        val subtitle = StringBuilder("$ ")
            .append(response.managerInfo.remainedCredit)
            .append(" m")
            .toString()

        fragment.binding!!.subtitleText.text = subtitle
        fragment.binding!!.infoText.text = "${response.managerInfo.totalScore} Points"
    }
}
