package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.SelectPlayerNewActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Click listener for collapsing the player selection bottom sheet.
 */
class ExpandBottomSheetClickListener(
    private val activity: SelectPlayerNewActivity,
) : View.OnClickListener {
    /**
     * Sets the sheet to collapsed even though the class is named for expanding. Does nothing while
     * bottomSheetBehavior is null.
     */
    override fun onClick(v: View) {
        activity.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
