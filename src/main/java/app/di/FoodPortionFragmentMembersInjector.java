/*
 * Fills a FoodPortionFragment's four injected fields from the component: its AndroidInjector,
 * notification handler, tracking manager and a view-model factory.
 */
package app.di;

import com.fenmebex.application.FenmeBexApplication;
import com.fenmebex.ui.add.food.lsdp.FoodPortionFragment;
import dagger.android.AndroidInjector;

public final class FoodPortionFragmentMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public FoodPortionFragmentMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object obj) {
        FoodPortionFragment foodPortionFragment = (FoodPortionFragment) obj;
        foodPortionFragment.androidInjector = this.component.androidInjector();
        foodPortionFragment.notifierHandler = this.component.notificationManagerProvider.get();
        foodPortionFragment.trackingManager = this.component.trackingManagerProvider.get();
        FenmeBexApplication fenmeBexApplication = this.component.application;
        // Fails here, before any view-model factory is built, if the component has no application.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenmeBexApplication, "application");
        // UseCaseBundleFactory returns a new ApplicationViewModelFactory, so each injected
        // fragment gets its own factory over the dependencies read from the providers on this
        // call.
        foodPortionFragment.viewModelFactory = UseCaseBundleFactory.create(fenmeBexApplication, this.component.repositoryDependenciesProvider.get(), this.component.useCaseDependenciesProvider.get());
    }
}
