/*
 * Each get call returns a new HelpFragmentInjectorFactory built from the held component's self
 * field, and no instance is kept.
 */
package app.di;

public final class SessionStoreFactory implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public SessionStoreFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final Object get() {
        return new HelpFragmentInjectorFactory(this.component.self);
    }
}
