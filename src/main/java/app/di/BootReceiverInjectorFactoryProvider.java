/*
 * Supplies a new BootReceiverInjectorFactory on every get() call, built from the self field of the
 * component held since construction.
 */
package app.di;

public final class BootReceiverInjectorFactoryProvider
        implements javax.inject.Provider<Object> {
    public final ApplicationComponent component;

    public BootReceiverInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BootReceiverInjectorFactory(component.self);
    }
}
