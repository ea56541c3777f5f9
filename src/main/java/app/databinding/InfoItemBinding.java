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
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public InfoItemBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage, LinearLayout infoLayout, TextView titleText, TextView subtitleText) {

        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
