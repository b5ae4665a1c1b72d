package app.di;

import javax.inject.Provider;

public final class CustomFoodPortionFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public CustomFoodPortionFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CustomFoodPortionFragmentInjectorFactory(component.self);
    }
}
