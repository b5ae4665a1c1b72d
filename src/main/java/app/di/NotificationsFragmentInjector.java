/*
 * Populates a NotificationsFragment from the shared ApplicationComponent with its AndroidInjector,
 * notifier handler, tracking manager and view-model factory; any other argument type throws
 * ClassCastException at the cast.
 */
package app.di;

import com.fenmebex.ui.settings.notifications.NotificationsFragment;
import dagger.android.AndroidInjector;

public final class NotificationsFragmentInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public NotificationsFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        NotificationsFragment notificationsFragment = (NotificationsFragment) instance;
        notificationsFragment.androidInjector = this.component.androidInjector();
        notificationsFragment.notifierHandler = component.dependency1.get();
        notificationsFragment.trackingManager = component.dependency2.get();
        // The factory takes the component's application plus dependency66 and dependency138, which
        // are read again on each inject call.
        notificationsFragment.viewModelFactory = UseCaseBundleFactory.create(
                component.application,
                component.dependency66.get(),
                component.dependency138.get()
        );
    }
}
