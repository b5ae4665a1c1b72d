package app.di;

import javax.inject.Provider;

public final class DashboardFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public DashboardFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DashboardFragmentSubcomponentFactory(component.self);
    }
}
