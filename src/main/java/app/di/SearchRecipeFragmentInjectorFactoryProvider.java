package app.di;

import javax.inject.Provider;

public final class SearchRecipeFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public SearchRecipeFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SearchRecipeFragmentInjectorFactory(component.self);
    }
}
