/*
 * Cancels whichever dialog reports the click, ignoring the button index; it holds no state, so one
 * INSTANCE is shared.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class SelectPlayerCancelListener implements DialogInterface.OnClickListener {
    public static final SelectPlayerCancelListener INSTANCE = new SelectPlayerCancelListener();
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
