/*
 * Creates an InactivityReminderReceiverInjector for the component once the argument passes the
 * InactivityReminderNotificationReceiver cast. Null fails at getClass() and any other type fails
 * at the cast, and the injector keeps no reference to the receiver.
 */
package app.di;

import com.fenmebex.receiver.InactivityReminderNotificationReceiver;
import dagger.android.AndroidInjector;

public final class InactivityReminderNotificationReceiverInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public InactivityReminderNotificationReceiverInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((InactivityReminderNotificationReceiver) obj).getClass();
        return new InactivityReminderReceiverInjector(this.component);
    }
}
