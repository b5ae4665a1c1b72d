/*
 * Sets a TimeChangedReceiver's inherited BaseReceiver fields: the kotlinx IO dispatcher and three
 * objects read from the component's providers.
 */
package app.di;

import app.receiver.BaseReceiver;
import com.fenmebex.receiver.TimeChangedReceiver;
import dagger.android.AndroidInjector;

public final class TimeChangedReceiverMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public TimeChangedReceiverMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object obj) {
        BaseReceiver timeChangedReceiver = (TimeChangedReceiver) obj;
        timeChangedReceiver.dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // The scheduler, repository dependencies and use-case dependencies are fetched in that
        // order on each inject, so the receiver gets whatever the providers return at that moment.
        timeChangedReceiver.notificationScheduler = this.component.notificationSchedulerProvider.get();
        timeChangedReceiver.repositoryDependencies = this.component.repositoryDependenciesProvider.get();
        timeChangedReceiver.useCaseDependencies = this.component.useCaseDependenciesProvider.get();
    }
}
