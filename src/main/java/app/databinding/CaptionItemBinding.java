package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds an image with a caption inside a FrameLayout root. References are final and set once.
 */
public final class CaptionItemBinding {


    public final FrameLayout root;
    public final ImageView imageView;
    public final FrameLayout frameContainer;
    public final TextView captionText;

    public CaptionItemBinding(FrameLayout root, ImageView imageView, LinearLayout titleLayout, FrameLayout frameContainer, TextView captionText) {

        this.root = root;
        this.imageView = imageView;
        this.frameContainer = frameContainer;
        this.captionText = captionText;
    }
}
