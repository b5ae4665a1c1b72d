/*
 * Each get() returns a new TimeChangedReceiverInjectorFactory built from the stored component's
 * self field. This class adds no caching of its own.
 */
package app.di;

public final class TimeChangedReceiverInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final ApplicationComponent component;

    public TimeChangedReceiverInjectorFactoryProvider(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public final Object get() {
        ApplicationComponent component = this.component;
        return new TimeChangedReceiverInjectorFactory(component.self);
    }
}
