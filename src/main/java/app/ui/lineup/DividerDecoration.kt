/*
 * Draws a divider drawable below each child currently attached to a RecyclerView, spanning the
 * list's width inside its left and right padding; the drawable is loaded once at construction.
 */
package app.ui.lineup

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(context: Context, resId: Int) : RecyclerView.ItemDecoration() {
    var divider: Drawable? = null

    init {
        divider = ContextCompat.getDrawable(context, resId)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Each divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height. For example, a bottom of 200, a margin of 8 and a height of 2 give
            // bounds from 208 to 210.
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + divider!!.intrinsicHeight
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(c)
        }
    }
}
