/*
 * Click listener holding one AlertDialog and dismissing it whenever any view it is attached to is
 * clicked.
 */
package app.startup.flow;

import android.app.AlertDialog;
import android.view.View;

public final class HomeAlertDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
    public HomeAlertDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
