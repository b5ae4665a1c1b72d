/*
 * Fills a SaveCustomRecipeFragment's AndroidInjector, notification handler and tracking manager
 * from component providers, then gives it a new ApplicationViewModelFactory.
 */
package app.di;

import com.fenmebex.application.FenmeBexApplication;
import com.fenmebex.ui.save.recipe.SaveCustomRecipeFragment;
import dagger.android.AndroidInjector;

public final class SaveCustomRecipeFragmentMembersInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public SaveCustomRecipeFragmentMembersInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object obj) {
        SaveCustomRecipeFragment saveCustomRecipeFragment = (SaveCustomRecipeFragment) obj;
        saveCustomRecipeFragment.androidInjector = this.component.androidInjector();
        saveCustomRecipeFragment.notifierHandler = this.component.notificationManagerProvider.get();
        saveCustomRecipeFragment.trackingManager = this.component.trackingManagerProvider.get();
        // A null application in the component stops injection here, after the first three fields
        // are already set.
        FenmeBexApplication fenmeBexApplication = this.component.application;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenmeBexApplication, "application");
        // The view-model factory is built per inject call from whatever the two dependency
        // providers return at that moment.
        saveCustomRecipeFragment.viewModelFactory = UseCaseBundleFactory.create(fenmeBexApplication, this.component.repositoryDependenciesProvider.get(), this.component.useCaseDependenciesProvider.get());
    }
}
