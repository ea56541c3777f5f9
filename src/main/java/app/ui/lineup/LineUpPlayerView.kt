/*
 * A lineup slot view that inflates its layout, adds it as a child and wraps the children in a
 * binding. It then shows one player's name and number and colours the number text, the image
 * stroke and the image background from hex strings given without a leading '#'. A tap on the
 * inflated root goes through PlayerClickListener back to the listener passed to the constructor,
 * carrying the same player.
 */
package app.ui.lineup

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.dalvomex.R
import com.app.dalvomex.data.models.LUPlayerVO
import com.google.android.material.imageview.ShapeableImageView
import app.databinding.LineUpPlayerCustomViewBinding

@SuppressLint("ViewConstructor")
class LineUpPlayerView(
    ctx: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    val listener: OnPlayerClickListener,
    player: LUPlayerVO,
    strokeColor: String,
    primaryColor: String,
    textColor: String,
) : ConstraintLayout(ctx, null, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot false and then added by hand. The lookups below
     * throw NullPointerException naming the resource when a required id is absent, and the cast
     * expects the layout root to be a ConstraintLayout.
     */
    var binding = LayoutInflater.from(ctx).inflate(R.layout.line_up_player_custom_view, this, false).also {
        this.addView(it)
    }.let {
        // Fails like a generated binding when a required child view is absent
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(it.resources.getResourceName(id)))
        val imgPlayer = it.findViewById<ShapeableImageView>(R.id.imgPlayer) ?: missing(R.id.imgPlayer)
        val txtPlayerName = it.findViewById<TextView>(R.id.txt_player_name) ?: missing(R.id.txt_player_name)
        val txtPlayerNo = it.findViewById<TextView>(R.id.txt_player_no) ?: missing(R.id.txt_player_no)
        LineUpPlayerCustomViewBinding(
            it as ConstraintLayout,
            imgPlayer,
            txtPlayerName,
            txtPlayerNo,
        )
    }

    init {
        with(binding) {
            root.setOnClickListener(PlayerClickListener(this@LineUpPlayerView, player))
            txtPlayerName.text = player.name
            // A '#' is put in front of each colour string, so each string must be RRGGBB or
            // AARRGGBB hex; otherwise Color.parseColor throws IllegalArgumentException.
            txtPlayerNo.setTextColor(Color.parseColor("#$textColor"))
            txtPlayerNo.text = player.number.toString()

            imgPlayer.strokeColor = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                ),
                intArrayOf(
                    Color.parseColor("#$strokeColor")
                )
            )
            imgPlayer.setBackgroundColor(Color.parseColor("#$primaryColor"))
        }
    }

    /**
     * Called with the player a view was built with when that view's root is tapped.
     */
    interface OnPlayerClickListener {
        fun onPlayerClick(player: LUPlayerVO)
    }
}
