/*
 * Dialog button listener that cancels the dialog it is called for; the button index is ignored.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class EditTeamNewCancelListener implements DialogInterface.OnClickListener {
    public static final EditTeamNewCancelListener INSTANCE = new EditTeamNewCancelListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
