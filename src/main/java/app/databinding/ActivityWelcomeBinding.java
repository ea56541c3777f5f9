/*
 * Inflates the welcome layout with no parent and wraps its FrameLayout root and the button found
 * by btn_web_login.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.dalvomex.R;

/**
 * Holds the root frame and its action button; both are set once.
 */
public final class ActivityWelcomeBinding {
    public final Button actionButton;
    public final FrameLayout root;

    /**
     * Stores the references exactly as passed.
     */
    public ActivityWelcomeBinding(FrameLayout root, Button actionButton, TextView textView) {
        this.root = root;
        this.actionButton = actionButton;
    }

    /** Inflates R.layout.activity_welcome. */
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        // The cast assumes the layout root is a FrameLayout, and the caller must attach the
        // returned root.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_welcome, null, false);
        return new ActivityWelcomeBinding(root, root.findViewById(R.id.btn_web_login), root.findViewById(R.id.tv_welcome));
    }
}
