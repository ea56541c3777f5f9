package app.startup.flow;

import kotlin.jvm.functions.Function0;

/**
 * Only stores the function; nothing in this class calls it.
 */
public final class Function0Wrapper implements d.s.y.c_2.b {
    public final Function0 function;
    public Function0Wrapper(Function0 function) {
        this.function = function;
    }
}
