package app.startup.flow;

import android.widget.Toast;

import com.app.dalvomex.DalvoMexApp;
import com.app.dalvomex.HomeActivity;

import d.q.x;

/**
 * Shows each observed value as a short toast using the application context. A value that is not a
 * String makes the cast throw.
 */
public final class ToastObserver implements x {
    public static final ToastObserver INSTANCE = new ToastObserver();
    @Override
    public final void a(Object obj) {
        String message = (String) obj;
        // Only reads the static field; the value is unused.
        int i = HomeActivity.NO_VALUE;
        DalvoMexApp app = DalvoMexApp.instance;
        Toast.makeText(DalvoMexApp.getAppContext(), message, 0).show();
    }
}
