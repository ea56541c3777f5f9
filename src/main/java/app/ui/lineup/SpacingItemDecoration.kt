/*
 * Adds a fixed 10-pixel gap to the left, right and bottom of every item, and a top gap only for
 * adapter positions below 3, so with three items per row only the first row gets a top gap.
 */
package app.ui.lineup

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    spanCount: Int,
    spacing: Int,
    includeEdge: Boolean = false,
    includeVerticalSpacing: Boolean = false,
    orientation: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        val position = params.viewLayoutPosition
        // Clears all four offsets first; the top offset is then assigned in both branches below.
        outRect[0, 0, 0] = 0
        val spacing = 10
        outRect.left = spacing
        outRect.right = spacing
        outRect.bottom = spacing
        val childPosition = parent.getChildAdapterPosition(view)
        // Positions 0, 1 and 2 get a top of 10, and positions 3 and later get 0, since the item
        // above already adds 10 at its bottom. NO_POSITION (-1) also falls into the first branch.
        if (childPosition < 3) {
            outRect.top = spacing
        } else {
            outRect.top = 0
        }
    }

}
