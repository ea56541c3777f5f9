/*
 * Click listener whose onClick does nothing; one shared INSTANCE serves every caller.
 */
package app.startup.flow;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();
    @Override
    public final void onClick(View view) {
    }
}
