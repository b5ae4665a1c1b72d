/*
 * Returns a new CustomRecipePortionInjectorFactory on every get(), built from the component's self
 * field.
 */
package app.di;

public final class CustomRecipePortionInjectorFactoryProvider
        implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public CustomRecipePortionInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CustomRecipePortionInjectorFactory(component.self);
    }
}
