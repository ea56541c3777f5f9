package app.ui.listeners;

import android.view.View;

import com.app.dalvomex.activities.EditTeamActivity;

/**
 * Shared stateless instance; a click has no effect beyond the field read.
 */
public final class EditTeamPrimaryClickListener implements View.OnClickListener {
    public static final EditTeamPrimaryClickListener INSTANCE = new EditTeamPrimaryClickListener();
    @Override
    public final void onClick(View view) {
        // Only reads the static field; the value is unused.
        int i = EditTeamActivity.NONE;
    }
}
