/*
 * Copies the title from each breaking-info response into a shared Ref holder, so anything holding
 * the same Ref reads the newest title.
 */
package app.dalvomex.ui.callbacks

import androidx.lifecycle.Observer
import com.app.dalvomex.data.response.BreakingInfoResponse
import kotlin.jvm.internal.Ref

class BreakingTitleObserver(
    private val titleHolder: Ref.ObjectRef<String?>
) : Observer<Any> {
    override fun onChanged(response: Any) {
        // Any non-BreakingInfoResponse value throws ClassCastException.
        val r = response as BreakingInfoResponse
        // Null data leaves the previous title unchanged rather than clearing it.
        if (r.data != null) {
            titleHolder.element = r.data?.title
        }
    }
}
