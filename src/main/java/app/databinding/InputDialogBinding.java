/*
 * Holds an input dialog's root frame, text field, inner frame container and message text as final
 * fields. They are set once by the constructor, which does no lookup or inflation, so callers pass
 * views they have already found.
 */
package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class InputDialogBinding {


    public final FrameLayout root;
    public final EditText inputField;
    public final FrameLayout frameContainer;
    public final TextView messageText;

    public InputDialogBinding(FrameLayout root, Button actionButton, EditText inputField, LinearLayout statusLayout, FrameLayout frameContainer, TextView messageText) {

        this.root = root;
        this.inputField = inputField;
        this.frameContainer = frameContainer;
        this.messageText = messageText;
    }
}
