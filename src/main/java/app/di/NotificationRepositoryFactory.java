/*
 * Creates a new NotificationRepositoryImpl on each get call from a NotificationRepository and a
 * NotificationScheduler. Each is taken from its own provider and passed with its parameter name to
 * ye.g_2.f before use.
 */
package app.di;

import app.data.NotificationRepository;
import app.notifications.NotificationScheduler;
import com.fenmebex.repository.NotificationRepositoryImpl;

public final class NotificationRepositoryFactory implements me.b_2 {

    // region Constructor
    public NotificationRepositoryFactory(ne.a_2<NotificationRepository> notificationDataSourceProvider, ne.a_2<NotificationScheduler> schedulerProvider)
    {
        // Providers are stored without being called, and each get call reads them afresh.
        this.notificationDataSourceProvider = notificationDataSourceProvider;
        this.schedulerProvider = schedulerProvider;
    }
    // endregion

    // region Dependencies
    public final ne.a_2<NotificationRepository> notificationDataSourceProvider;
    public final ne.a_2<NotificationScheduler> schedulerProvider;
    // endregion

    // region Provision
    @Override
    public final Object get()
    {
        NotificationRepository notificationLocalDataSource = notificationDataSourceProvider.get();
        NotificationScheduler notificationScheduler = schedulerProvider.get();
        // Both providers are read first, then the two ye.g_2.f calls follow in the same order,
        // data source then scheduler, before construction.
        ye.g_2.f(notificationLocalDataSource, "notificationLocalDataSource");
        ye.g_2.f(notificationScheduler, "notificationScheduler");
        return new NotificationRepositoryImpl(notificationLocalDataSource, notificationScheduler);
    }
    // endregion
}
