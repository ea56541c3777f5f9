/*
 * Dialog button handler, shared as INSTANCE, that cancels the dialog it receives regardless of
 * which button was pressed.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class SelectPlayerBackCancelListener implements DialogInterface.OnClickListener {
    public static final SelectPlayerBackCancelListener INSTANCE = new SelectPlayerBackCancelListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
