/*
 * Sets a ScanFoodFragment's AndroidInjector, notification handler, tracking manager and view-model
 * factory from the component, in that order.
 */
package app.di;

import com.fenmebex.application.FenmeBexApplication;
import com.fenmebex.ui.scan.ScanFoodFragment;
import dagger.android.AndroidInjector;

public final class ScanFoodFragmentMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public ScanFoodFragmentMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object obj) {
        ScanFoodFragment scanFoodFragment = (ScanFoodFragment) obj;
        scanFoodFragment.androidInjector = this.component.androidInjector();
        scanFoodFragment.notifierHandler = this.component.notificationManagerProvider.get();
        scanFoodFragment.trackingManager = this.component.trackingManagerProvider.get();
        FenmeBexApplication fenmeBexApplication = this.component.application;
        // If the component's application is null, injection stops here with the first three fields
        // already assigned and no view-model factory.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenmeBexApplication, "application");
        // UseCaseBundleFactory builds a new ApplicationViewModelFactory each time, so fragments do
        // not share one.
        scanFoodFragment.viewModelFactory = UseCaseBundleFactory.create(fenmeBexApplication, this.component.repositoryDependenciesProvider.get(), this.component.useCaseDependenciesProvider.get());
    }
}
