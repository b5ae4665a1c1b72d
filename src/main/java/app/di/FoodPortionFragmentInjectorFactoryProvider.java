/*
 * Supplies a new FoodPortionFragmentInjectorFactory on every get() call, built from the
 * component's self field.
 */
package app.di;

public final class FoodPortionFragmentInjectorFactoryProvider
        implements javax.inject.Provider<Object> {
    public final ApplicationComponent component;

    public FoodPortionFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FoodPortionFragmentInjectorFactory(component.self);
    }
}
