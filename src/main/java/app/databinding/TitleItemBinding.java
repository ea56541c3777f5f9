package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a row's title and subtitle text under a ConstraintLayout root. They are set once and never
 * reassigned.
 */
public final class TitleItemBinding {


    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;

    public TitleItemBinding(ConstraintLayout root, ImageView imageView, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText) {

        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
