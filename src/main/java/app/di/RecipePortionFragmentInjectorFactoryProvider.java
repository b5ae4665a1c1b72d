package app.di;

import javax.inject.Provider;

public final class RecipePortionFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public RecipePortionFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RecipePortionFragmentSubcomponentFactory(component.self);
    }
}
