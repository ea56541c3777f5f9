/*
 * Holds one lineup substitute row's views: an avatar ShapeableImageView plus name, date and
 * description texts under a ConstraintLayout root. The fields are final and set once by the
 * constructor without null checks, so each instance is only as complete as its arguments.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ViewItemLineupSubstituteBinding {


    public final ConstraintLayout root;
    public final ShapeableImageView avatarImage;

    public final TextView nameText;
    public final TextView dateText;
    public final TextView descriptionText;

    public ViewItemLineupSubstituteBinding(ConstraintLayout root, ShapeableImageView avatarImage, TextView nameText, TextView dateText, TextView descriptionText) {

        this.root = root;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
    }
}
