/*
 * Fills a TutorialFragment's AndroidInjector, notification handler, tracking manager and
 * view-model factory from the component.
 */
package app.di;

import com.fenmebex.application.FenmeBexApplication;
import com.fenmebex.ui.tutorial.TutorialFragment;
import dagger.android.AndroidInjector;

public final class TutorialFragmentMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public TutorialFragmentMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object obj) {
        TutorialFragment tutorialFragment = (TutorialFragment) obj;
        tutorialFragment.androidInjector = this.component.androidInjector();
        tutorialFragment.notifierHandler = this.component.notificationManagerProvider.get();
        tutorialFragment.trackingManager = this.component.trackingManagerProvider.get();
        FenmeBexApplication fenmeBexApplication = this.component.application;
        // A null application ends injection here, leaving the three earlier fields set and the
        // view-model factory unset.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenmeBexApplication, "application");
        // Each inject builds its own ApplicationViewModelFactory from the two dependency
        // providers, read in repository then use-case order.
        tutorialFragment.viewModelFactory = UseCaseBundleFactory.create(fenmeBexApplication, this.component.repositoryDependenciesProvider.get(), this.component.useCaseDependenciesProvider.get());
    }
}
