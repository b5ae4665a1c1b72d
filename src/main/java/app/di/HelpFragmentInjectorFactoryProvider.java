package app.di;

import javax.inject.Provider;

public final class HelpFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public HelpFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new HelpFragmentInjectorFactory(component.self);
    }
}
