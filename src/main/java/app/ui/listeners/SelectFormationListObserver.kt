/*
 * Builds the formation carousel from the list response. Each formation adds a prefixed image
 * address and its name to the caller's lists. The Ref holders share the list, image count and
 * counter with the caller, and the switcher factory reads the same image list and counter.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import com.app.dalvomex.activities.SelectFormationActivity
import com.app.dalvomex.data.models.FormationVO
import com.app.dalvomex.data.response.FormationListResponse
import kotlin.jvm.internal.Ref

class SelectFormationListObserver(
    private val activity: SelectFormationActivity,
    private val formationListRef: Ref.ObjectRef<List<FormationVO>>,
    private val formationImgList: ArrayList<String>,
    private val imageCount: Ref.IntRef,
    private val formationNameList: ArrayList<String>,
    private val counter: Ref.IntRef
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null response returns before anything changes.
        val result = (value as FormationListResponse?) ?: return
        val formationList: List<FormationVO> = result.formationList!!
        formationListRef.element = formationList
        for (data in formationList) {
            formationImgList.add("https://media.example/storage${data.formationImg}")
            data.formationName?.let { formationNameList.add(it) }
        }

        activity.binding.imageSwitcher.setFactory(SelectFormationFactory(formationImgList, counter))
        imageCount.element = formationImgList.size

        activity.binding.subtitleText.text = formationNameList[counter.element]
        // With three formations and the counter at 0, imageCount becomes 3, and the subtitle and
        // formationIndex come from the first formation.
        activity.formationIndex = (formationListRef.element[counter.element]).formationId
    }

}
