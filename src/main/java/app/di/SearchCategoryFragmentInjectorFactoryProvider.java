package app.di;

import javax.inject.Provider;

public final class SearchCategoryFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public SearchCategoryFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SearchCategoryFragmentInjectorFactory(component.self);
    }
}
