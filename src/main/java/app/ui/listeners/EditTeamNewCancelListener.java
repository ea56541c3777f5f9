package app.ui.listeners;

import android.content.DialogInterface;

import com.app.dalvomex.activities.EditTeamNewActivity;

/**
 * Shared stateless instance that cancels the dialog for any button.
 */
public final class EditTeamNewCancelListener implements DialogInterface.OnClickListener {
    public static final EditTeamNewCancelListener INSTANCE = new EditTeamNewCancelListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only reads the static field; the value is unused.
        int i = EditTeamNewActivity.ZERO_INDEX;
        dialog.cancel();
    }
}
