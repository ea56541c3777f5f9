package app.ui.listeners;

import android.view.View;

import com.app.dalvomex.activities.EditTeamActivity;

/**
 * Shared stateless instance; a click has no effect beyond the field read.
 */
public final class EditTeamSecondaryClickListener implements View.OnClickListener {
    public static final EditTeamSecondaryClickListener INSTANCE = new EditTeamSecondaryClickListener();
    @Override
    public final void onClick(View view) {
        // Only reads the static field; the value is unused.
        int i = EditTeamActivity.NONE;
    }
}
