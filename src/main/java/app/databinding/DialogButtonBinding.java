package app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds the root frame and its action button; both are set once.
 */
public final class DialogButtonBinding {
    public final Button actionButton;
    public final FrameLayout root;

    public DialogButtonBinding(FrameLayout root, Button actionButton, TextView textView) {
        this.root = root;
        this.actionButton = actionButton;
    }
}
