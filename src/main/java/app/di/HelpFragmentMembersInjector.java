/*
 * Injects a HelpFragment with the component's AndroidInjector, notification handler and tracking
 * manager, then with a freshly built ApplicationViewModelFactory.
 */
package app.di;

import com.fenmebex.application.FenmeBexApplication;
import com.fenmebex.ui.help.HelpFragment;
import dagger.android.AndroidInjector;

public final class HelpFragmentMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public HelpFragmentMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object obj) {
        HelpFragment helpFragment = (HelpFragment) obj;
        helpFragment.androidInjector = this.component.androidInjector();
        helpFragment.notifierHandler = this.component.notificationManagerProvider.get();
        helpFragment.trackingManager = this.component.trackingManagerProvider.get();
        // The application is taken straight from the component field, and the null check runs here
        // because UseCaseBundleFactory does not check that argument itself.
        FenmeBexApplication fenmeBexApplication = this.component.application;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenmeBexApplication, "application");
        // The two dependency providers are read on each inject, in repository then use-case order.
        helpFragment.viewModelFactory = UseCaseBundleFactory.create(fenmeBexApplication, this.component.repositoryDependenciesProvider.get(), this.component.useCaseDependenciesProvider.get());
    }
}
