package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.dalvomex.R;

public final class BodyItemBinding {
    public final TextView dateText;
    public final ImageView photo;
    public final CardView root;
    public final TextView titleText;

    /**
     * The first ImageView argument is the calendar icon and the second is photo; both share one
     * type, so position alone tells them apart.
     */
    public BodyItemBinding(CardView root, ImageView imageView, ImageView photo, TextView dateText, TextView titleText) {
        this.root = root;
        this.photo = photo;
        this.dateText = dateText;
        this.titleText = titleText;
    }

    public static BodyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false so the inflated view itself comes back; it is
        // attached below only when attachToParent is true, so viewGroup must be non-null then.
        View view = layoutInflater.inflate(R.layout.body_view_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // id tracks the view currently looked up, for the error message
        int id = R.id.iv_calendar;
        ImageView calendarIcon = view.findViewById(R.id.iv_calendar);
        if (calendarIcon != null) {
            id = R.id.iv_photo;
            ImageView photoView = view.findViewById(R.id.iv_photo);
            if (photoView != null) {
                id = R.id.tv_date;
                TextView dateView = view.findViewById(R.id.tv_date);
                if (dateView != null) {
                    id = R.id.tv_title;
                    TextView titleView = view.findViewById(R.id.tv_title);
                    if (titleView != null) {
                        // The layout root must be a CardView, or this cast throws
                        // ClassCastException.
                        return new BodyItemBinding((CardView) view, calendarIcon, photoView, dateView, titleView);
                    }
                }
            }
        }
        // Reached on the first lookup that returns null; id still holds that id because later
        // lookups never ran.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
