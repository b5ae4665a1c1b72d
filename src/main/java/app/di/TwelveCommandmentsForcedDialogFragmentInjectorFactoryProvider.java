package app.di;

import javax.inject.Provider;

public final class TwelveCommandmentsForcedDialogFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public TwelveCommandmentsForcedDialogFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TwelveCommandmentsForcedDialogFragmentInjectorFactory(component.self);
    }
}
