/*
 * Hands out a fresh RecipeIngredientInjectorFactory on every get(), passing it the stored
 * component's self field. Nothing is kept between calls.
 */
package app.di;

public final class RecipeIngredientInjectorFactoryProvider implements ne.a_2<Object> {

    @Override
    public final Object get() {
        ApplicationComponent component = this.component;
        return new RecipeIngredientInjectorFactory(component.self);
    }

    public final ApplicationComponent component;

    public RecipeIngredientInjectorFactoryProvider(ApplicationComponent component){
        this.component = component;
    }
}
