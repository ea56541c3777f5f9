/*
 * Observer that shows each emitted value as a short Toast on the application context; a value that
 * is not a String fails the cast.
 */
package app.startup.flow;

import android.widget.Toast;

import com.app.dalvomex.DalvoMexApp;

import androidx.lifecycle.Observer;

public final class ToastObserver implements Observer {
    public static final ToastObserver INSTANCE = new ToastObserver();
    @Override
    public final void onChanged(Object obj) {
        String message = (String) obj;
        Toast.makeText(DalvoMexApp.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
