package app.di;

import app.receiver.BaseReceiver;
import com.fenmebex.receiver.BuyTheBookNotificationReceiver;
import dagger.android.AndroidInjector;

public final class BuyTheBookNotificationReceiverMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public BuyTheBookNotificationReceiverMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object obj) {
        BaseReceiver buyTheBookNotificationReceiver = (BuyTheBookNotificationReceiver) obj;
        buyTheBookNotificationReceiver.dispatcher = kotlinx.coroutines.r0_2.c;
        buyTheBookNotificationReceiver.firstDependency = this.component.receiverDependencyProvider.get();
        buyTheBookNotificationReceiver.secondDependency = this.component.repositoryDependenciesProvider.get();
        buyTheBookNotificationReceiver.thirdDependency = this.component.useCaseDependenciesProvider.get();
    }
}
