package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileHeaderBinding2 {
    public final ShapeableImageView avatar;
    public final TextView nameText;
    public final ConstraintLayout root;
    public final TextView subtitleText;

    /**
     * nameText comes before subtitleText, and both are TextView, so swapping them still compiles.
     */
    public ProfileHeaderBinding2(ConstraintLayout root, ShapeableImageView avatar, TextView nameText, TextView subtitleText) {
        this.root = root;
        this.avatar = avatar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }
}
