package app.di;

import javax.inject.Provider;

public final class FillTheCartNotificationReceiverInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public FillTheCartNotificationReceiverInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FillTheCartNotificationReceiverSubcomponentFactory(component.self);
    }
}
