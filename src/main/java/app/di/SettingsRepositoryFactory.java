package app.di;

import app.data.NotificationRepository;
import app.notifications.NotificationScheduler;
import com.fenmebex.repository.NotificationRepositoryImpl;

public final class SettingsRepositoryFactory implements dagger.internal.Factory {

    // region Constructor
    public SettingsRepositoryFactory(javax.inject.Provider<NotificationRepository> notificationDataSourceProvider, javax.inject.Provider<NotificationScheduler> schedulerProvider)
    {
        this.notificationDataSourceProvider = notificationDataSourceProvider;
        this.schedulerProvider = schedulerProvider;
    }
    // endregion

    // region Dependencies
    public final javax.inject.Provider<NotificationRepository> notificationDataSourceProvider;
    public final javax.inject.Provider<NotificationScheduler> schedulerProvider;
    // endregion

    // region Provision
    @Override
    public final Object get()
    {
        NotificationRepository notificationLocalDataSource = notificationDataSourceProvider.get();
        NotificationScheduler notificationScheduler = schedulerProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationLocalDataSource, "notificationLocalDataSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationScheduler, "notificationScheduler");
        return new NotificationRepositoryImpl(notificationLocalDataSource, notificationScheduler);
    }
    // endregion
}
