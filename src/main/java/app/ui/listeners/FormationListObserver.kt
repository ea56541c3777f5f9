/*
 * Fills the team editor's formation picker from a formation list response and ignores a null
 * response. Each formation's image path is turned into a full address in formationImages, and its
 * name is added to formationNames. After that the switcher factory, the formation count and the
 * label for the starting index are set. Each call appends to both lists.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.EditTeamNewActivity
import com.app.dalvomex.data.models.FormationVO
import com.app.dalvomex.data.response.FormationListResponse

class FormationListObserver(private val activity: EditTeamNewActivity, private val formationImages: ArrayList<String>, private val formationNames: ArrayList<String>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val response = value as FormationListResponse?
        response?.let {
            val formationList: List<FormationVO> = it.formationList!!

            activity.formations = formationList

            for (formation in formationList) {
                val image = "https://football-app.example/storage" + formation.formationImg

                formationImages.add(image)

                // Null names are skipped. With two formations where one has no name,
                // formationImages gets 2 entries and formationNames gets 1, and formationTotal
                // becomes 2.
                formation.formationName?.let { formationNames.add(it) }
            }

            activity.binding.formationBottomSheet.formationSwitcher.setFactory(EditTeamFormationFactory(formationImages, activity))

            activity.formationTotal = formationImages.size

            activity.binding.formationBottomSheet.formationText.text = formationNames[activity.initialFormationIndex]
        }
    }
}
