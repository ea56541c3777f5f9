/*
 * One shared click listener instance whose onClick ignores every click and keeps no state.
 */
package app.dalvomex.ui.callbacks;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
