package app.di;

import javax.inject.Provider;

public final class CustomRecipePortionFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public CustomRecipePortionFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CustomRecipePortionInjectorFactory(component.self);
    }
}
