/*
 * Each get call builds and returns a new InactivityReminderNotificationReceiverInjectorFactory
 * from the held component's self field, with nothing cached between calls.
 */
package app.di;

public final class CartFactory implements ne.a_2<Object> {
    public final ApplicationComponent component;

    public CartFactory(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }

    @Override
    public final Object get() {
        return new InactivityReminderNotificationReceiverInjectorFactory(this.component.self);
    }
}
