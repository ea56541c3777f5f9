/*
 * Holds the views of the activity_select_formation layout. inflate inflates the layout unattached,
 * fetches thirteen views by ID through find, and hands them to the constructor, which copies them
 * into public final fields. The caller shows root. A layout lacking any ID looked up here fails in
 * inflate, and the message names that ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dalvomex.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivitySelectFormationBinding {


    public final ConstraintLayout root;
    public final Button actionButton;
    public final CircularImageView avatarImage;
    public final ImageSwitcher imageSwitcher;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final View divider;

    public ActivitySelectFormationBinding(ConstraintLayout root, Button actionButton, CircularImageView avatarImage, ImageSwitcher imageSwitcher, ImageView largeImage, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView captionText, TextView footerText, View divider) {

        // Fields follow the argument order in inflate, not the IDs' names: firstImage is iv_next,
        // secondImage iv_previous, thirdImage iv_team_logo, titleText tv_team_name, subtitleText
        // tv_item_name and footerText tv_coach_name.
        this.root = root;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.imageSwitcher = imageSwitcher;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
    }

    /** Inflates activity_select_formation (the formation chooser) without a parent. */
    public static ActivitySelectFormationBinding inflate(LayoutInflater inflater) {
        // The result is unattached because the parent is null, so the caller must make root the
        // content view or add it to a parent.
        View root = inflater.inflate(R.layout.activity_select_formation, null, false);
        // Every ID here is required, iv_large and tv_title included. Each find result is cast to
        // its parameter's type at this call, so a view of another type throws ClassCastException.
        return new ActivitySelectFormationBinding((ConstraintLayout) root, find(root, R.id.btn_choose), find(root, R.id.civ_profile),
                find(root, R.id.image_switcher), find(root, R.id.iv_large), find(root, R.id.iv_next),
                find(root, R.id.iv_previous), find(root, R.id.iv_team_logo), find(root, R.id.cl_content),
                find(root, R.id.tv_team_name), find(root, R.id.tv_item_name), find(root, R.id.tv_title),
                find(root, R.id.tv_coach_name), find(root, R.id.view_divider));
    }

    /** A required view of the layout, or the missing-view error naming its ID. */
    private static <T extends View> T find(View root, int id) {
        // findViewById is generic, so the parameter type at the call site picks T, and no type
        // check happens inside this method.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
