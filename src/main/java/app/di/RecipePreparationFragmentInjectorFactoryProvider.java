package app.di;

import javax.inject.Provider;

public final class RecipePreparationFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public RecipePreparationFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RecipePreparationFragmentSubcomponentFactory(component.self);
    }
}
