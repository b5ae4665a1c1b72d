/*
 * Injects a DayChangedReceiver with the IO coroutine dispatcher, the notification scheduler, and
 * the repository and use-case dependency bundles, each read fresh from the component's providers.
 */
package app.di;

public final class DayChangedReceiverInjector implements dagger.android.AndroidInjector
{
    public final app.di.ApplicationComponent component;

    public DayChangedReceiverInjector(app.di.ApplicationComponent component)
    {
        this.component = component;
    }

    @java.lang.Override
    public final void inject(java.lang.Object instance)
    {
        com.fenmebex.receiver.DayChangedReceiver receiver = (com.fenmebex.receiver.DayChangedReceiver)instance;
        // Taken straight from kotlinx.coroutines rather than from the component, so every receiver
        // gets the shared IO dispatcher.
        receiver.dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        receiver.notificationScheduler = component.notificationSchedulerProvider.get();
        receiver.repositoryDependencies = component.repositoryDependenciesProvider.get();
        receiver.useCaseDependencies = component.useCaseDependenciesProvider.get();
    }
}
