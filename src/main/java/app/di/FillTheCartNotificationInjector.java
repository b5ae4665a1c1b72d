/*
 * Sets the four injectable fields of a FillTheCartNotificationReceiver. The dispatcher is always
 * the coroutine IO dispatcher. The notification scheduler and the two dependency bundles are read
 * from the component's providers on every inject call.
 */
package app.di;

import com.fenmebex.receiver.FillTheCartNotificationReceiver;
import dagger.android.AndroidInjector;
import app.receiver.BaseReceiver;

public final class FillTheCartNotificationInjector implements AndroidInjector<Object> {
    public final ApplicationComponent component;

    public FillTheCartNotificationInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException if any other object is passed, so this injector
        // serves only that receiver class.
        BaseReceiver receiver = (FillTheCartNotificationReceiver) instance;
        receiver.dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        receiver.notificationScheduler = component.notificationSchedulerProvider.get();
        receiver.repositoryDependencies = component.repositoryDependenciesProvider.get();
        receiver.useCaseDependencies = component.useCaseDependenciesProvider.get();
    }
}
