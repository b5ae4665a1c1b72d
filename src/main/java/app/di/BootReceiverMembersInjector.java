/*
 * Fills a BootReceiver's BaseReceiver fields with the kotlinx IO dispatcher, a notification
 * scheduler, repository dependencies and use-case dependencies, each fetched from the component's
 * provider at injection time.
 */
package app.di;

import app.receiver.BaseReceiver;
import com.fenmebex.receiver.BootReceiver;
import dagger.android.AndroidInjector;

public final class BootReceiverMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public BootReceiverMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object obj) {
        // The assigned fields are BaseReceiver's, the same four that the other receiver injectors
        // set.
        BaseReceiver bootReceiver = (BootReceiver) obj;
        bootReceiver.dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        bootReceiver.notificationScheduler = this.component.notificationSchedulerProvider.get();
        bootReceiver.repositoryDependencies = this.component.repositoryDependenciesProvider.get();
        bootReceiver.useCaseDependencies = this.component.useCaseDependenciesProvider.get();
    }
}
