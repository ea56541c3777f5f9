/*
 * Turns an already inflated layout, whose root must be a ConstraintLayout, into typed references
 * to its formation screen views. bind looks up seven child views by id in a fixed order and stops
 * at the first one that is missing. It then throws a NullPointerException naming that view's
 * resource. When every view is found, it builds the binding and passes the root view as both root
 * and container.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dalvomex.R;

public final class FormationBinding {
    public final Button continueButton;
    public final ConstraintLayout container;
    public final TextView formationText;
    public final ImageSwitcher formationSwitcher;
    public final ImageView nextArrow;
    public final ImageView previousArrow;
    public final View placeholder;
    public final ConstraintLayout root;

    /**
     * The imageView argument, which receives the field image, is accepted but not stored, so no
     * field of the binding refers to it.
     */
    public FormationBinding(ConstraintLayout root, ConstraintLayout container, Button continueButton,
            ImageSwitcher formationSwitcher, ImageView imageView, ImageView nextArrow, ImageView previousArrow,
            TextView formationText, View placeholder) {
        this.root = root;
        this.container = container;
        this.continueButton = continueButton;
        this.formationSwitcher = formationSwitcher;
        this.nextArrow = nextArrow;
        this.previousArrow = previousArrow;
        this.formationText = formationText;
        this.placeholder = placeholder;
    }

    /**
     * Takes a view that is already inflated; nothing is inflated or attached here, and views are
     * only looked up.
     */
    public static FormationBinding bind(View view) {
        // The cast throws ClassCastException before any lookup if the root view is not a
        // ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id tracks the view currently looked up, for the error message
        int id = R.id.btn_continue;
        Button button = view.findViewById(R.id.btn_continue);
        if (button != null) {
            id = R.id.imageSwitch_formation;
            ImageSwitcher imageSwitcher = view.findViewById(R.id.imageSwitch_formation);
            if (imageSwitcher != null) {
                id = R.id.iv_football_field;
                ImageView fieldImage = view.findViewById(R.id.iv_football_field);
                if (fieldImage != null) {
                    id = R.id.iv_next;
                    ImageView nextImage = view.findViewById(R.id.iv_next);
                    if (nextImage != null) {
                        id = R.id.iv_previous;
                        ImageView previousImage = view.findViewById(R.id.iv_previous);
                        if (previousImage != null) {
                            id = R.id.tv_formation;
                            TextView textView = view.findViewById(R.id.tv_formation);
                            if (textView != null) {
                                id = R.id.view_placeholder;
                                View placeholderView = view.findViewById(R.id.view_placeholder);
                                if (placeholderView != null) {
                                    // root and container receive the same object, so both fields
                                    // refer to the view passed to bind.
                                    return new FormationBinding(constraintLayout, constraintLayout, button, imageSwitcher,
                                            fieldImage, nextImage, previousImage, textView, placeholderView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the first view that was not found, so the message names exactly that
        // view.
        String resourceName = view.getResources().getResourceName(id);
        // Example: if iv_next is absent, id was last set to R.id.iv_next, so the message ends with
        // that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
