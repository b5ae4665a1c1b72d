package app.di;

import javax.inject.Provider;

public final class DayChangedReceiverInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public DayChangedReceiverInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DayChangedReceiverSubcomponentFactory(component.self);
    }
}
