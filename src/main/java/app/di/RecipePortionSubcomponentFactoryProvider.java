/*
 * Each get() constructs a new RecipePortionFragmentSubcomponentFactory from the component's self
 * field, so two calls never return the same factory.
 */
package app.di;

public final class RecipePortionSubcomponentFactoryProvider implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public RecipePortionSubcomponentFactoryProvider(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public final Object get() {
        ApplicationComponent component = this.component;
        return new RecipePortionFragmentSubcomponentFactory(component.self);
    }
}
