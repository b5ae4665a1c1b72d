package app.di;

import com.fenmebex.receiver.InactivityReminderNotificationReceiver;
import dagger.android.AndroidInjector;
import kotlinx.coroutines.Dispatchers;

public final class InactivityReminderReceiverInjector implements AndroidInjector<Object> {
    public final ApplicationComponent component;

    public InactivityReminderReceiverInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        InactivityReminderNotificationReceiver receiver = (InactivityReminderNotificationReceiver) instance;
        receiver.dispatcher = Dispatchers.getIO();
        receiver.notificationScheduler = component.notificationSchedulerProvider.get();
        receiver.repositoryDependencies = component.repositoryDependenciesProvider.get();
        receiver.useCaseDependencies = component.useCaseDependenciesProvider.get();
    }
}
