/*
 * Injects a TheBookFragment with the component's AndroidInjector, notification handler and
 * tracking manager, then with a new ApplicationViewModelFactory built from the application and
 * both dependency sets.
 */
package app.di;

import com.fenmebex.application.FenmeBexApplication;
import com.fenmebex.ui.thebook.TheBookFragment;
import dagger.android.AndroidInjector;

public final class TheBookFragmentInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public TheBookFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object obj) {
        TheBookFragment theBookFragment = (TheBookFragment) obj;
        theBookFragment.androidInjector = this.component.androidInjector();
        theBookFragment.notifierHandler = this.component.notificationManagerProvider.get();
        theBookFragment.trackingManager = this.component.trackingManagerProvider.get();
        FenmeBexApplication fenmeBexApplication = this.component.application;
        // Checked here because UseCaseBundleFactory does not check the application argument; a
        // null stops injection after three fields are set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenmeBexApplication, "application");
        // A fresh factory is built on every inject, from the dependency providers read at that
        // moment.
        theBookFragment.viewModelFactory = UseCaseBundleFactory.create(fenmeBexApplication, this.component.repositoryDependenciesProvider.get(), this.component.useCaseDependenciesProvider.get());
    }
}
