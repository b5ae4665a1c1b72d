package app.di;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import app.notifications.AndroidNotificationScheduler;

public final class NotificationSchedulerFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AlarmManager> alarmManagerProvider;
    public final javax.inject.Provider<NotificationManager> notificationManagerProvider;

    public NotificationSchedulerFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.contextProvider = provider;
        this.alarmManagerProvider = provider2;
        this.notificationManagerProvider = provider3;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        AlarmManager alarmManager = this.alarmManagerProvider.get();
        NotificationManager notificationManager = this.notificationManagerProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alarmManager, "alarmManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        return new AndroidNotificationScheduler(context, alarmManager, notificationManager);
    }
}
