package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds one info row: two images, a LinearLayout container, and title and subtitle texts. All
 * fields are final and assigned once.
 */
public final class InfoItemBinding {


    public final ConstraintLayout root;
    public final ImageView imageView;
    public final ImageView logoView;
    public final LinearLayout contentLay;
    public final TextView titleText;
    public final TextView subtitleText;

    public InfoItemBinding(ConstraintLayout root, ImageView imageView, ImageView logoView, LinearLayout contentLay, TextView titleText, TextView subtitleText) {

        this.root = root;
        this.imageView = imageView;
        this.logoView = logoView;
        this.contentLay = contentLay;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
