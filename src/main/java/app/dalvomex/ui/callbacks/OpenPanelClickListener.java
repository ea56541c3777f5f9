package app.dalvomex.ui.callbacks;

import android.view.View;

/**
 * A single shared instance is used for every click; nothing happens when FavouriteTeamFragment.Companion
 * is null.
 */
public final class OpenPanelClickListener implements View.OnClickListener {
    public static final OpenPanelClickListener INSTANCE = new OpenPanelClickListener();

    @Override
    public final void onClick(View view) {
        FavouriteTeamFragment.Companion companion = FavouriteTeamFragment.Companion;
        if (companion != null) {
            companion.openPanel();
        }
    }
}
