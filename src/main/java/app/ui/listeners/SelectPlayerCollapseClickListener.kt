/*
 * Collapses the player picker's bottom sheet when the attached view is clicked.
 */
package app.ui.listeners

import android.view.View
import com.app.dalvomex.activities.SelectPlayerActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectPlayerCollapseClickListener(private val activity: SelectPlayerActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Does nothing while the activity's bottom sheet behaviour is null.
        activity.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }
}
