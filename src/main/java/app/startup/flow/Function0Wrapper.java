package app.startup.flow;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a () -> Boolean as the app bar's fallback navigate-up listener, which calls it.
 */
public final class Function0Wrapper implements AppBarConfiguration.OnNavigateUpListener {
    public final Function0 function;
    public Function0Wrapper(Function0 function) {
        this.function = function;
    }

    @Override
    public boolean onNavigateUp() {
        return (Boolean) function.invoke();
    }
}
