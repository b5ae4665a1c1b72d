/*
 * Returns a new RecipeFragmentInjectorFactory on each get(), built from the stored component's
 * self field rather than from the component reference itself.
 */
package app.di;

public final class RecipeFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final ApplicationComponent component;

    public RecipeFragmentInjectorFactoryProvider(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public final Object get() {
        ApplicationComponent component = this.component;
        return new RecipeFragmentInjectorFactory(component.self);
    }
}
