package app.di;

import javax.inject.Provider;

public final class SearchHomeFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public SearchHomeFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SearchHomeFragmentInjectorFactory(component.self);
    }
}
