/*
 * Creates the members injector for a BuyTheBookNotificationReceiver. A null argument fails on
 * getClass() and a wrong type fails on the cast, and the returned injector holds only the
 * component, not the receiver.
 */
package app.di;

import com.fenmebex.receiver.BuyTheBookNotificationReceiver;
import dagger.android.AndroidInjector;

public final class BuyTheBookNotificationReceiverInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public BuyTheBookNotificationReceiverInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((BuyTheBookNotificationReceiver) obj).getClass();
        return new BuyTheBookNotificationReceiverMembersInjector(this.component);
    }
}
