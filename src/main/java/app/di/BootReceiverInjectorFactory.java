/*
 * Creates the members injector for a BootReceiver. The cast and getClass() make a null or
 * wrong-typed argument fail before any injector is made, and the injector keeps only the
 * component.
 */
package app.di;

import com.fenmebex.receiver.BootReceiver;
import dagger.android.AndroidInjector;

public final class BootReceiverInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public BootReceiverInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((BootReceiver) obj).getClass();
        return new BootReceiverMembersInjector(this.component);
    }
}
