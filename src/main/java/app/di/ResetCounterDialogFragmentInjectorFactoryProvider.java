package app.di;

import javax.inject.Provider;

public final class ResetCounterDialogFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public ResetCounterDialogFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ResetCounterDialogFragmentSubcomponentFactory(component.self);
    }
}
