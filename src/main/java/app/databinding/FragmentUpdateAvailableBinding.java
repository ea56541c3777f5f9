/*
 * Holds four layouts of a screen as the constructor receives them: root, the outermost
 * FrameLayout; a main and a content ConstraintLayout; and a second FrameLayout, container.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentUpdateAvailableBinding {
    public final ConstraintLayout contentLayout;
    public final FrameLayout container;
    public final ConstraintLayout mainLayout;
    public final FrameLayout root;

    public FragmentUpdateAvailableBinding(FrameLayout root, ConstraintLayout mainLayout, ConstraintLayout contentLayout,
            FrameLayout container, TextView textView, TextView textView2) {
        this.root = root;
        this.mainLayout = mainLayout;
        this.contentLayout = contentLayout;
        this.container = container;
    }
}
