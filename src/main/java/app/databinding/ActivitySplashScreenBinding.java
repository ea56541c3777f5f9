/*
 * Inflates activity_splash_screen with no parent, finds four child views by ID in a fixed order,
 * and hands them to the constructor together with the root. A missing view breaks out of the
 * labeled block to a shared path. That path throws a NullPointerException naming the first absent
 * ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dalvomex.R;

/**
 * Holds an image with a caption inside a FrameLayout root. References are final and set once.
 */
public final class ActivitySplashScreenBinding {


    /**
     * The inflated top view itself; inflate casts it, so the layout's root must be a FrameLayout.
     */
    public final FrameLayout root;
    public final ImageView imageView;
    /**
     * Looked up by frame_container, whereas root is the inflated top view; both are FrameLayouts,
     * so the type alone does not tell them apart.
     */
    public final FrameLayout frameContainer;
    public final TextView captionText;

    public ActivitySplashScreenBinding(FrameLayout root, ImageView imageView, LinearLayout titleLayout, FrameLayout frameContainer, TextView captionText) {

        this.root = root;
        this.imageView = imageView;
        this.frameContainer = frameContainer;
        this.captionText = captionText;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash_screen, null, false);
        int id;
        // Checks stop at the first miss, so a layout lacking both iv_splash_logo and tv_caption
        // reports iv_splash_logo.
        missingId: {
            id = R.id.iv_splash_logo;
            ImageView imageView = root.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = root.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.frame_container;
            FrameLayout frameContainer = root.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.tv_caption;
            TextView captionText = root.findViewById(id);
            if (captionText == null) {
                break missingId;
            }

            return new ActivitySplashScreenBinding((FrameLayout) root, imageView, titleLayout, frameContainer, captionText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
