package app.dalvomex.ui.callbacks;

import android.view.View;

/**
 * A single shared instance is used for every click; submit is skipped when
 * DialogController.Companion is null.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public static final SubmitClickListener INSTANCE = new SubmitClickListener();

    @Override
    public final void onClick(View view) {
        DialogController.Companion companion = DialogController.Companion;
        if (companion != null) {
            companion.submit();
        }
    }
}
