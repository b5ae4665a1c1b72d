/*
 * Supplies a new TutorialFragmentInjectorFactory on every get() call, built from the component's
 * self field.
 */
package app.di;

public final class TutorialFragmentInjectorFactoryProvider
        implements javax.inject.Provider<Object> {
    public final ApplicationComponent component;

    public TutorialFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TutorialFragmentInjectorFactory(component.self);
    }
}
