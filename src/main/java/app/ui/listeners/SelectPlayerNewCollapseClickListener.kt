package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Click listener for collapsing the player selection bottom sheet.
 */
class SelectPlayerNewCollapseClickListener(
    private val activity: SelectPlayerNewActivity,
) : View.OnClickListener {
    /**
     * Does nothing while bottomSheetBehavior is null.
     */
    override fun onClick(v: View) {
        activity.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
