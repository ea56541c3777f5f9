package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the views of one profile layout, with rootLayout as the top view; each field is assigned
 * once in the constructor.
 */
public final class ProfileBinding {
    public final CircularImageView avatar;
    public final TextView detailText;
    public final View divider;
    public final ImageView icon;
    public final ImageView image;
    public final RecyclerView list;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Callers must follow the parameter order, not the field order: titleText comes after textView
     * and before subtitleText, and all are TextView, so a swap still compiles.
     */
    public ProfileBinding(ConstraintLayout rootLayout, CircularImageView avatar, ImageView icon, View divider,
            ImageView image, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView list,
            TextView textView, TextView titleText, TextView subtitleText, TextView textView2, TextView detailText) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.icon = icon;
        this.divider = divider;
        this.image = image;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
