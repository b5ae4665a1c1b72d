package app.di;

import javax.inject.Provider;

public final class ScanFoodFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public ScanFoodFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ScanFoodFragmentInjectorFactory(component.self);
    }
}
