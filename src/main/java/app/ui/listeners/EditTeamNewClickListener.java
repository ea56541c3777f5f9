package app.ui.listeners;

import android.view.View;

import com.app.dalvomex.activities.EditTeamNewActivity;

/**
 * Shared stateless instance; a click has no effect beyond the field read.
 */
public final class EditTeamNewClickListener implements View.OnClickListener {
    public static final EditTeamNewClickListener INSTANCE = new EditTeamNewClickListener();
    @Override
    public final void onClick(View view) {
        // Only reads the static field; the value is unused.
        int i = EditTeamNewActivity.ZERO_INDEX;
    }
}
