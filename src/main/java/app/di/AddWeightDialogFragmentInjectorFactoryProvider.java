package app.di;

import javax.inject.Provider;

public final class AddWeightDialogFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public AddWeightDialogFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AddWeightDialogFragmentInjectorFactory(component.self);
    }
}
