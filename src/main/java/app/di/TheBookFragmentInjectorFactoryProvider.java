package app.di;

import javax.inject.Provider;

public final class TheBookFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public TheBookFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TheBookFragmentSubcomponentFactory(component.self);
    }
}
