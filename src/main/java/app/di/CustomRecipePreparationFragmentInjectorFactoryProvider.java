package app.di;

import javax.inject.Provider;

public final class CustomRecipePreparationFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public CustomRecipePreparationFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CustomRecipePreparationFragmentSubcomponentFactory(component.self);
    }
}
