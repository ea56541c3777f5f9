/*
 * Forwards each click on the attached view to the fragment's handleResult, ignoring which view was
 * clicked.
 */
package app.dalvomex.ui.callbacks

import android.view.View
import com.app.dalvomex.fragments.DreamLeagueFragment

class DreamLeagueTransferClickListener(
    private val fragment: DreamLeagueFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.handleResult()
    }
}
