/*
 * Holds the views of the activity_profile_and_team layout. inflate builds the view tree, looks up
 * each required view by ID through find, and passes them to the constructor in a fixed order. A
 * layout lacking any of those IDs therefore fails inside inflate, not later on a screen. getRoot
 * returns the ConstraintLayout that inflate cast from the layout's root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.dalvomex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ActivityProfileAndTeamBinding {
  public final ConstraintLayout rootView;

  public final Button cancelButton;

  public final Button saveButton;

  public final AppCompatButton deleteButton;

  public final CheckBox checkBox;

  public final CircularImageView avatar;

  public final TextInputEditText nameInput;

  public final TextInputEditText priceInput;

  public final ImageView photo;

  public final LinearLayout buttonRow;

  public final ConstraintLayout formContainer;

  public final TextView titleText;

  public final TextView messageText;

  public final View divider;

  public ActivityProfileAndTeamBinding(ConstraintLayout rootView, Button cancelButton,
      Button saveButton, AppCompatButton deleteButton,
      CheckBox checkBox, CircularImageView avatar,
      CardView image, TextInputEditText nameInput,
      TextInputEditText priceInput, TextInputLayout nameLayout,
      ImageView photo, LinearLayout buttonRow,
      TextInputLayout priceLayout, ConstraintLayout formContainer,
      TextView titleText, TextView subtitleText, TextView messageText,
      View divider) {
    // Each field takes the argument of the same name, so the argument order in inflate decides
    // what a field holds: cancelButton receives the btn_logo view, saveButton btn_photo,
    // deleteButton btn_submit and priceInput et_team_name.
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
    this.checkBox = checkBox;
    this.avatar = avatar;
    this.nameInput = nameInput;
    this.priceInput = priceInput;
    this.photo = photo;
    this.buttonRow = buttonRow;
    this.formContainer = formContainer;
    this.titleText = titleText;
    this.messageText = messageText;
    this.divider = divider;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates activity_profile_and_team (the manager and team form) without a parent. */
  public static ActivityProfileAndTeamBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back unattached, so the caller
    // must set it as content or add it to a parent itself.
    View root = inflater.inflate(R.layout.activity_profile_and_team, null, false);
    // The find calls run left to right, and the first absent ID throws. A view whose type differs
    // from its parameter throws ClassCastException at this call, and so does a layout root that is
    // not a ConstraintLayout.
    return new ActivityProfileAndTeamBinding((ConstraintLayout) root, find(root, R.id.btn_logo),
        find(root, R.id.btn_photo), find(root, R.id.btn_submit), find(root, R.id.cb_terms),
        find(root, R.id.civ_profile), find(root, R.id.cv_logo), find(root, R.id.et_manager_name),
        find(root, R.id.et_team_name), find(root, R.id.til_manager_name), find(root, R.id.iv_team_logo),
        find(root, R.id.ll_checking), find(root, R.id.til_team_name), find(root, R.id.cl_form),
        find(root, R.id.tv_terms_error), find(root, R.id.tv_title), find(root, R.id.tv_suggestions),
        find(root, R.id.view_divider));
  }

  /** A required view of the layout, or the missing-view error naming its ID. */
  private static <T extends View> T find(View root, int id) {
    T view = root.findViewById(id);
    // A null here means the ID is absent from this view tree; the message names it through
    // getResourceName, ending for example in id/cb_terms.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
