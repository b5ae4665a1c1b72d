/*
 * Returns a TimeChangedReceiverMembersInjector for the component. The argument is cast and
 * null-checked through getClass() before the injector is created, but it is not kept.
 */
package app.di;

import com.fenmebex.receiver.TimeChangedReceiver;
import dagger.android.AndroidInjector;

public final class TimeChangedReceiverInjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent component;

    public TimeChangedReceiverInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((TimeChangedReceiver) obj).getClass();
        return new TimeChangedReceiverMembersInjector(this.component);
    }
}
