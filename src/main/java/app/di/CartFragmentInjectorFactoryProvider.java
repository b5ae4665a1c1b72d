package app.di;

import javax.inject.Provider;

public final class CartFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public CartFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CartFragmentInjectorFactory(component.self);
    }
}
