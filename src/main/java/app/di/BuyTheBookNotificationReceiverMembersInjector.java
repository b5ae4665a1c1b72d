/*
 * Sets the four BaseReceiver fields of a BuyTheBookNotificationReceiver: the kotlinx IO
 * dispatcher, then a notification scheduler, repository dependencies and use-case dependencies
 * from the component's providers.
 */
package app.di;

import app.receiver.BaseReceiver;
import com.fenmebex.receiver.BuyTheBookNotificationReceiver;
import dagger.android.AndroidInjector;

public final class BuyTheBookNotificationReceiverMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public BuyTheBookNotificationReceiverMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object obj) {
        BaseReceiver buyTheBookNotificationReceiver = (BuyTheBookNotificationReceiver) obj;
        buyTheBookNotificationReceiver.dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // The providers are read on each inject call, so whether two receivers share these objects
        // depends on how the component scopes them.
        buyTheBookNotificationReceiver.notificationScheduler = this.component.notificationSchedulerProvider.get();
        buyTheBookNotificationReceiver.repositoryDependencies = this.component.repositoryDependenciesProvider.get();
        buyTheBookNotificationReceiver.useCaseDependencies = this.component.useCaseDependenciesProvider.get();
    }
}
