package app.di;

import javax.inject.Provider;

public final class SaveCustomRecipeFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public SaveCustomRecipeFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SaveCustomRecipeFragmentInjectorFactory(component.self);
    }
}
