package app.di;

import javax.inject.Provider;

public final class InactivityReminderNotificationReceiverInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public InactivityReminderNotificationReceiverInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new InactivityReminderNotificationReceiverInjectorFactory(component.self);
    }
}
