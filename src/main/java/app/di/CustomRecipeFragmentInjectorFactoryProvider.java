package app.di;

import javax.inject.Provider;

public final class CustomRecipeFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public CustomRecipeFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CustomRecipeFragmentInjectorFactory(component.self);
    }
}
