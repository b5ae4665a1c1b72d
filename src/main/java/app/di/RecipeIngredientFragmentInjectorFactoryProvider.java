package app.di;

import javax.inject.Provider;

public final class RecipeIngredientFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public RecipeIngredientFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RecipeIngredientInjectorFactory(component.self);
    }
}
