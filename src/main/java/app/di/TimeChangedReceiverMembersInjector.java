package app.di;

import app.receiver.BaseReceiver;
import com.fenmebex.receiver.TimeChangedReceiver;
import dagger.android.AndroidInjector;

public final class TimeChangedReceiverMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public TimeChangedReceiverMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object obj) {
        BaseReceiver timeChangedReceiver = (TimeChangedReceiver) obj;
        timeChangedReceiver.dispatcher = kotlinx.coroutines.r0_2.c;
        timeChangedReceiver.firstDependency = this.component.receiverDependencyProvider.get();
        timeChangedReceiver.secondDependency = this.component.repositoryDependenciesProvider.get();
        timeChangedReceiver.thirdDependency = this.component.useCaseDependenciesProvider.get();
    }
}
