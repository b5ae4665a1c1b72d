package app.di;

import javax.inject.Provider;

public final class InformationFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public InformationFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new InformationFragmentInjectorFactory(component.self);
    }
}
