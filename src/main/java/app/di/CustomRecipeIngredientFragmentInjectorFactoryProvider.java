package app.di;

import javax.inject.Provider;

public final class CustomRecipeIngredientFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public CustomRecipeIngredientFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CustomRecipeIngredientInjectorFactory(component.self);
    }
}
