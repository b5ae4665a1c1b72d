package app.di;

import javax.inject.Provider;

public final class MainActivityInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public MainActivityInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MainActivityInjectorFactory(component.self);
    }
}
