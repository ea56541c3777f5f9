/*
 * Holds a row's views: a ConstraintLayout root with a divider, three images, an inner
 * ConstraintLayout and two texts. The constructor stores them once and has no lookup of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewPlayerFormationBinding {


    public final ConstraintLayout root;
    /**
     * Typed as a plain View, so only View methods apply to it without a cast.
     */
    public final View divider;
    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    /**
     * A separate layout from root, passed after the images.
     */
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public ViewPlayerFormationBinding(ConstraintLayout root, View divider, ImageView firstImage, ImageView secondImage, ImageView thirdImage, LinearLayout imagePanel, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText) {

        this.root = root;
        this.divider = divider;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
