/*
 * Holds one news entry's views: title, subtitle, two image views, date, time and body text under a
 * ConstraintLayout root. All fields are final and set only by the constructor, which does no
 * lookup or null checks, so the code that builds it decides whether every reference is present.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class NewsItemBinding {


    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;

    public final ImageView imageView;

    public final ImageView iconView;

    public final TextView dateText;
    public final TextView timeText;
    public final TextView bodyText;

    public NewsItemBinding(ConstraintLayout root, TextView titleText, TextView subtitleText, ImageView imageView, ImageView iconView, ConstraintLayout spacerLayout, ConstraintLayout contentLayout, TextView dateText, TextView timeText, TextView bodyText) {

        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.iconView = iconView;
        this.dateText = dateText;
        this.timeText = timeText;
        this.bodyText = bodyText;
    }
}
