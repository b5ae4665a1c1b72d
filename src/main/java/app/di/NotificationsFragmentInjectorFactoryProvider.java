package app.di;

import javax.inject.Provider;

public final class NotificationsFragmentInjectorFactoryProvider implements Provider {
    public final ApplicationComponent component;

    public NotificationsFragmentInjectorFactoryProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new NotificationsFragmentInjectorFactory(component.self);
    }
}
