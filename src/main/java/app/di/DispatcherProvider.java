/*
 * Stateless provider whose get() returns the static field c of kotlinx.coroutines.r0_2;
 * InstanceHolder supplies one shared instance.
 */
package app.di;

public final class DispatcherProvider implements me.b_2 {

    public static final class InstanceHolder {
        public static final DispatcherProvider INSTANCE = new DispatcherProvider();
    }

    @Override
    public Object get() {
        return kotlinx.coroutines.r0_2.c;
    }
}
