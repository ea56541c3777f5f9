/*
 * Holds one lineup player's views: a shaped image and two texts under a ConstraintLayout root. All
 * four are passed once to the constructor and then fixed.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class LineUpPlayerCustomViewBinding {
    public final ShapeableImageView imgPlayer;
    public final TextView txtPlayerName;
    public final ConstraintLayout root;
    public final TextView txtPlayerNo;

    /**
     * txtPlayerName comes before txtPlayerNo, and both are TextView, so swapping them still compiles.
     */
    public LineUpPlayerCustomViewBinding(ConstraintLayout root, ShapeableImageView imgPlayer, TextView txtPlayerName, TextView txtPlayerNo) {
        // The constructor only stores references and does no lookup, so any null or wrong view
        // passed in is kept as given.
        this.root = root;
        this.imgPlayer = imgPlayer;
        this.txtPlayerName = txtPlayerName;
        this.txtPlayerNo = txtPlayerNo;
    }
}
