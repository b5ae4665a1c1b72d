package app.di;

import javax.inject.Provider;

public final class TwelveCommandmentsDialogFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public TwelveCommandmentsDialogFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TwelveCommandmentsDialogFragmentInjectorFactory(component.self);
    }
}
