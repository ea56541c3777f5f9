package app.dalvomex.ui.callbacks;

import android.view.View;

/**
 * A single shared instance is used for every click; nothing happens when PanelController.INSTANCE
 * is null.
 */
public final class OpenPanelClickListener implements View.OnClickListener {
    public static final OpenPanelClickListener INSTANCE = new OpenPanelClickListener();

    @Override
    public final void onClick(View view) {
        PanelController.Companion companion = PanelController.INSTANCE;
        if (companion != null) {
            companion.openPanel();
        }
    }
}
