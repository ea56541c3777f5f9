package app.dalvomex.ui.callbacks;

import android.view.View;

/**
 * A single shared instance is used for every click; openPanel is skipped when
 * FavouritePlayerFragment.Companion is null.
 */
public final class OpenPlayerPanelClickListener implements View.OnClickListener {
    public static final OpenPlayerPanelClickListener INSTANCE = new OpenPlayerPanelClickListener();

    @Override
    public final void onClick(View view) {
        FavouritePlayerFragment.Companion companion = FavouritePlayerFragment.Companion;
        if (companion != null) {
            companion.openPanel();
        }
    }
}
