/*
 * Returns a new CustomRecipePreparationFragmentSubcomponentFactory on every get(), passing it the
 * component's self field.
 */
package app.di;

public final class CustomRecipePreparationFragmentSubcomponentFactoryProvider
        implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public CustomRecipePreparationFragmentSubcomponentFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CustomRecipePreparationFragmentSubcomponentFactory(component.self);
    }
}
