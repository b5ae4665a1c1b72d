package app.di;

import javax.inject.Provider;

public final class BuyTheBookNotificationReceiverInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public BuyTheBookNotificationReceiverInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new BuyTheBookNotificationReceiverInjectorFactory(component.self);
    }
}
