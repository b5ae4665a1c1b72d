package app.di;

import javax.inject.Provider;

public final class ScannedFoodPortionFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public ScannedFoodPortionFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ScannedFoodPortionFragmentInjectorFactory(component.self);
    }
}
