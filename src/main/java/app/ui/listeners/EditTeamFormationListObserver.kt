/*
 * Fills the edit-team formation picker from a formation list response. Each formation adds an
 * image path to formationImgList and, when it has a name, a name to formationNameList; the caller
 * owns both lists. It then installs the image factory on the switcher, records the image count and
 * shows the name at the activity's initial index. A null response leaves everything untouched.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.EditTeamActivity
import com.app.dalvomex.data.response.FormationListResponse

class EditTeamFormationListObserver(
    private val activity: EditTeamActivity,
    private val formationImgList: ArrayList<String>,
    private val formationNameList: ArrayList<String>
) :
    Observer<Any?> {
    override fun onChanged(data: Any?) {
        val response = data as FormationListResponse?
        if (response != null) {
            // A response whose formationList is null throws here.
            activity.formations = response.formationList!!
            for (formationVO in activity.formations) {
                // The lists are appended to and never cleared here, so each emission adds to what
                // earlier ones left.
                formationImgList.add("https://media.example/storage" +formationVO.formationImg)
                if (formationVO.formationName != null)
                    formationNameList.add(formationVO.formationName!!)

            }
            // Set the initial ImageSwitcher view
            activity.bindingEditTeam.formationBottomSheet.formationSwitcher.setFactory(
                FormationImageViewFactory(
                    formationImgList,
                    activity
                )
            )
            // formationTotal equals the number of formations, one image each.
            activity.formationTotal = formationImgList.size
            // initialFormationIndex must be a valid index into both formationNameList and formations.
            activity.bindingEditTeam.formationBottomSheet.formationText.text = formationNameList[activity.initialFormationIndex]
            activity.formations[activity.initialFormationIndex].formationId

        }
    }
}
