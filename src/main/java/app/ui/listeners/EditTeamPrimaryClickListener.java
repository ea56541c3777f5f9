/*
 * Single shared click listener whose onClick does nothing with the clicked view.
 */
package app.ui.listeners;

import android.view.View;

public final class EditTeamPrimaryClickListener implements View.OnClickListener {
    public static final EditTeamPrimaryClickListener INSTANCE = new EditTeamPrimaryClickListener();
    @Override
    public final void onClick(View view) {
    }
}
