/*
 * Returns a new TheBookFragmentSubcomponentFactory on every get(), built from the component's self
 * field.
 */
package app.di;

public final class TheBookFragmentSubcomponentFactoryProvider
        implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public TheBookFragmentSubcomponentFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TheBookFragmentSubcomponentFactory(component.self);
    }
}
