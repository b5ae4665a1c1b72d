/*
 * Creates a NotificationsFragmentInjector from the component alone. The fragment passed in is only
 * cast and null-checked, and is not kept.
 */
package app.di;

import com.fenmebex.ui.settings.notifications.NotificationsFragment;
import dagger.android.AndroidInjector;

public final class NotificationsFragmentInjectorFactory implements
        AndroidInjector.Factory {
    public final ApplicationComponent component;

    public NotificationsFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        NotificationsFragment notificationsFragment = (NotificationsFragment) instance;
        // getClass() makes a null instance fail with NullPointerException before any injector is
        // created.
        notificationsFragment.getClass();

        return new NotificationsFragmentInjector(this.component);
    }
}
