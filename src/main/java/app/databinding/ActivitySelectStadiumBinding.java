/*
 * Holds the views of the activity_select_stadium layout. inflate looks up twelve required view IDs
 * and hands them to the constructor in argument order. A layout lacking any of those IDs makes
 * inflate throw and name the ID before the binding exists. root is the ConstraintLayout the caller
 * displays.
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

/**
 * Holds a gallery card with an ImageSwitcher and three pager images. Its shape matches
 * ActivitySelectFormationBinding, but its field names differ, so the two are not interchangeable.
 */
public final class ActivitySelectStadiumBinding {


    public final ConstraintLayout root;
    public final Button actionButton;
    public final CircularImageView avatarImage;
    public final ImageSwitcher imageSwitcher;
    public final ImageView firstPagerImage;
    public final ImageView secondPagerImage;
    public final ImageView thirdPagerImage;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final View divider;

    public ActivitySelectStadiumBinding(ConstraintLayout root, Button actionButton, CircularImageView avatarImage, ImageSwitcher imageSwitcher, ImageView firstPagerImage, ImageView secondPagerImage, ImageView thirdPagerImage, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView titleImage, TextView footerText, View divider) {

        // firstPagerImage holds iv_next, secondPagerImage iv_previous, thirdPagerImage
        // iv_team_logo, titleText tv_team_name, subtitleText tv_item_name and footerText
        // tv_coach_name, as the argument order in inflate sets them.
        this.root = root;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.imageSwitcher = imageSwitcher;
        this.firstPagerImage = firstPagerImage;
        this.secondPagerImage = secondPagerImage;
        this.thirdPagerImage = thirdPagerImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
    }

    /** Inflates activity_select_stadium (the stadium chooser) without a parent. */
    public static ActivitySelectStadiumBinding inflate(LayoutInflater inflater) {
        // The null parent with attachToRoot false returns the tree unattached, so the caller must
        // attach root itself.
        View root = inflater.inflate(R.layout.activity_select_stadium, null, false);
        // iv_large is not looked up, so this layout need not contain it, but tv_title is still
        // required. A view whose type does not match its parameter throws ClassCastException here.
        return new ActivitySelectStadiumBinding((ConstraintLayout) root, find(root, R.id.btn_choose), find(root, R.id.civ_profile),
                find(root, R.id.image_switcher), find(root, R.id.iv_next), find(root, R.id.iv_previous),
                find(root, R.id.iv_team_logo), find(root, R.id.cl_content), find(root, R.id.tv_team_name),
                find(root, R.id.tv_item_name), find(root, R.id.tv_title), find(root, R.id.tv_coach_name),
                find(root, R.id.view_divider));
    }

    /** A required view of the layout, or the missing-view error naming its ID. */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        // getResourceName itself throws Resources.NotFoundException if the ID is not a resource at
        // all.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
