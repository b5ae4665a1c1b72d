package app.di;

import app.receiver.BaseReceiver;
import com.fenmebex.receiver.BootReceiver;
import dagger.android.AndroidInjector;

public final class BootReceiverMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public BootReceiverMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object obj) {
        BaseReceiver bootReceiver = (BootReceiver) obj;
        bootReceiver.dispatcher = kotlinx.coroutines.r0_2.c;
        bootReceiver.firstDependency = this.component.receiverDependencyProvider.get();
        bootReceiver.secondDependency = this.component.repositoryDependenciesProvider.get();
        bootReceiver.thirdDependency = this.component.useCaseDependenciesProvider.get();
    }
}
