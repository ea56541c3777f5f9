/*
 * Wraps a row layout in final view references. bind looks up four child views by ID on an inflated
 * root, stops at the first one that is absent, and otherwise builds the binding with the root cast
 * to ConstraintLayout. All four must exist for bind to succeed, though the binding keeps only the
 * root, title and subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dalvomex.R;

/**
 * Holds a row's title and subtitle text under a ConstraintLayout root. They are set once and never
 * reassigned.
 */
public final class ViewItemNotificationBinding {


    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;

    public ViewItemNotificationBinding(ConstraintLayout root, ImageView imageView, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText) {

        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** Binds view_item_notification. */
    public static ViewItemNotificationBinding bind(View rootView) {
        int id;
        // The labeled block sends every failed lookup to one shared error path, and id always
        // holds the ID tried last, so the message names the view that was absent.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            // Reached only when all four lookups returned a view. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ViewItemNotificationBinding((ConstraintLayout) rootView, imageView, contentLayout, titleText, subtitleText);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
