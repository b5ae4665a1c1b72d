package app.di;

import javax.inject.Provider;

public final class ParametersFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public ParametersFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ParametersFragmentInjectorFactory(component.self);
    }
}
