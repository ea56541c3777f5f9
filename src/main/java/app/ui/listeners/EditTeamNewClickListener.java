/*
 * Shared click listener whose onClick ignores the view and does nothing.
 */
package app.ui.listeners;

import android.view.View;

public final class EditTeamNewClickListener implements View.OnClickListener {
    public static final EditTeamNewClickListener INSTANCE = new EditTeamNewClickListener();
    @Override
    public final void onClick(View view) {
    }
}
