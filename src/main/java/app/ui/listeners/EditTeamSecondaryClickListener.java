/*
 * Click listener shared through INSTANCE; onClick takes no action for any view.
 */
package app.ui.listeners;

import android.view.View;

public final class EditTeamSecondaryClickListener implements View.OnClickListener {
    public static final EditTeamSecondaryClickListener INSTANCE = new EditTeamSecondaryClickListener();
    @Override
    public final void onClick(View view) {
    }
}
