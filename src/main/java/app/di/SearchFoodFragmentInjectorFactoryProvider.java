package app.di;

import javax.inject.Provider;

public final class SearchFoodFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public SearchFoodFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SearchFoodFragmentInjectorFactory(component.self);
    }
}
