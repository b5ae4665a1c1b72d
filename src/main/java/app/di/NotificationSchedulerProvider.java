/*
 * Builds a new AndroidNotificationScheduler on each get() from a context, an AlarmManager and a
 * NotificationManager, each taken from the provider passed in for it.
 */
package app.di;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import app.notifications.AndroidNotificationScheduler;

public final class NotificationSchedulerProvider implements me.b_2 {

    public final ne.a_2<Context> contextProvider;
    public final ne.a_2<AlarmManager> alarmManagerProvider;
    public final ne.a_2<NotificationManager> notificationManagerProvider;

    /**
     * The context comes from an ApplicationSwitchingProvider, which must be built with id 0 for
     * its value to be a Context.
     */
    public NotificationSchedulerProvider(ApplicationSwitchingProvider provider, AlarmManagerProvider provider2, NotificationManagerProvider provider3) {
        this.contextProvider = provider;
        this.alarmManagerProvider = provider2;
        this.notificationManagerProvider = provider3;
    }

    @Override
    public Object get() {
        // All three are fetched before any check, in context, alarm, notification order.
        Context context = this.contextProvider.get();
        AlarmManager alarmManager = this.alarmManagerProvider.get();
        NotificationManager notificationManager = this.notificationManagerProvider.get();
        ye.g_2.f(context, "context");
        ye.g_2.f(alarmManager, "alarmManager");
        ye.g_2.f(notificationManager, "notificationManager");
        return new AndroidNotificationScheduler(context, alarmManager, notificationManager);
    }
}
