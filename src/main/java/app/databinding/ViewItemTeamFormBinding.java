/*
 * Holds the views of a row under a ConstraintLayout root, exposing two images and a container each
 * under a second name. The constructor copies firstImage, secondImage and infoLayout from the
 * references just stored in imageView, logoView and contentLay.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds one info row: two images, a LinearLayout container, and title and subtitle texts. All
 * fields are final and assigned once.
 */
public final class ViewItemTeamFormBinding {


    public final ConstraintLayout root;
    public final ImageView imageView;
    public final ImageView firstImage;
    public final ImageView logoView;
    public final ImageView secondImage;
    public final LinearLayout contentLay;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public ViewItemTeamFormBinding(ConstraintLayout root, ImageView imageView, ImageView logoView, LinearLayout contentLay, TextView titleText, TextView subtitleText) {

        this.root = root;
        this.imageView = imageView;
        // firstImage and imageView point at one view, so a change through either name shows on the
        // same ImageView; the same holds for secondImage with logoView and infoLayout with
        // contentLay.
        this.firstImage = this.imageView;
        this.logoView = logoView;
        this.secondImage = this.logoView;
        this.contentLay = contentLay;
        this.infoLayout = this.contentLay;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
