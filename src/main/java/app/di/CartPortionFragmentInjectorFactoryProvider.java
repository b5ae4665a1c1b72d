package app.di;

import javax.inject.Provider;

public final class CartPortionFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public CartPortionFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CartPortionFragmentInjectorFactory(component.self);
    }
}
