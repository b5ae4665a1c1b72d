/*
 * Returns a new CustomRecipeIngredientInjectorFactory on every get(), built from the component's
 * self field.
 */
package app.di;

public final class CustomRecipeIngredientInjectorFactoryProvider
        implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public CustomRecipeIngredientInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CustomRecipeIngredientInjectorFactory(component.self);
    }
}
