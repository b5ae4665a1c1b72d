package app.di;

import com.fenmebex.receiver.FillTheCartNotificationReceiver;
import dagger.android.AndroidInjector;
import notification.BaseNotificationReceiver;

public final class FillTheCartNotificationInjector implements AndroidInjector<Object> {
    public final ApplicationComponent component;

    public FillTheCartNotificationInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        BaseNotificationReceiver receiver = (FillTheCartNotificationReceiver) instance;
        receiver.dispatcher = kotlinx.coroutines.r0_2.c;
        receiver.dependency47 = component.dependency47.get();
        receiver.dependency66 = component.dependency66.get();
        receiver.dependency138 = component.dependency138.get();
    }
}
