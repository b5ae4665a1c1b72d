package app.di;

import javax.inject.Provider;

public final class StatisticsFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public StatisticsFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new StatisticsFragmentSubcomponentFactory(component.self);
    }
}
