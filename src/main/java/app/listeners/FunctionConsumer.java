/*
 * Adapts a Kotlin one-argument function to the t_2 interface, forwarding each argument of a to the
 * callback and ignoring its result.
 */
package app.listeners;

import com.google.android.material.datepicker.t_2;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements t_2 {
    public final Function1 callback;

    public FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object obj) {
        this.callback.invoke(obj);
    }
}
