package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class LineUpPlayerCustomViewBinding {
    public final ShapeableImageView avatar;
    public final ShapeableImageView imgPlayer;
    public final TextView nameText;
    public final TextView txtPlayerName;
    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView txtPlayerNo;

    /**
     * nameText comes before subtitleText, and both are TextView, so swapping them still compiles.
     */
    public LineUpPlayerCustomViewBinding(ConstraintLayout root, ShapeableImageView avatar, TextView nameText, TextView subtitleText) {
        this.root = root;
        this.avatar = avatar;
        this.imgPlayer = this.avatar;
        this.nameText = nameText;
        this.txtPlayerName = this.nameText;
        this.subtitleText = subtitleText;
        this.txtPlayerNo = this.subtitleText;
    }
}
