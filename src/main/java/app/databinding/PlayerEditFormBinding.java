package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Built only through the constructor, which stores the given views without null checks.
 */
public final class PlayerEditFormBinding {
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

  /**
   * Many parameters share types (two Buttons, two TextInputEditTexts, three TextViews), so a
   * swapped pair compiles and binds the wrong view, e.g. nameInput receiving the price field.
   */
  public PlayerEditFormBinding(ConstraintLayout rootView, Button cancelButton,
      Button saveButton, AppCompatButton deleteButton,
      CheckBox checkBox, CircularImageView avatar,
      CardView image, TextInputEditText nameInput,
      TextInputEditText priceInput, TextInputLayout nameLayout,
      ImageView photo, LinearLayout buttonRow,
      TextInputLayout priceLayout, ConstraintLayout formContainer,
      TextView titleText, TextView subtitleText, TextView messageText,
      View divider) {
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
    // formContainer is a second ConstraintLayout, distinct from rootView, so the two arguments
    // must not be swapped.
    this.formContainer = formContainer;
    this.titleText = titleText;
    this.messageText = messageText;
    this.divider = divider;
  }

}
