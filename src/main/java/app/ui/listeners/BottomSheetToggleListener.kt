/*
 * Flips the formation bottom sheet between expanded and collapsed on each click, and stores the
 * behavior on the activity so other code can reach it.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.EditTeamActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Toggles the formation sheet expanded/collapsed state.
 */
class BottomSheetToggleListener(
    private val activity: EditTeamActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The behavior is looked up again from the sheet container on every click.
        activity.formationSheetBehavior =
            BottomSheetBehavior.from(activity.bindingEditTeam.formationBottomSheet.container)
        val sheetBehavior = activity.formationSheetBehavior
        if (sheetBehavior != null) {
            if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
