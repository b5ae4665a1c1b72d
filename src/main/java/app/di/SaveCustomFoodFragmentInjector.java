/*
 * Injects a SaveCustomFoodFragment with the component's AndroidInjector, notification handler,
 * tracking manager and a newly built ApplicationViewModelFactory.
 */
package app.di;

import com.fenmebex.application.FenmeBexApplication;
import com.fenmebex.ui.save.food.SaveCustomFoodFragment;
import dagger.android.AndroidInjector;

public final class SaveCustomFoodFragmentInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public SaveCustomFoodFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object obj) {
        SaveCustomFoodFragment saveCustomFoodFragment = (SaveCustomFoodFragment) obj;
        saveCustomFoodFragment.androidInjector = this.component.androidInjector();
        saveCustomFoodFragment.notifierHandler = this.component.notificationManagerProvider.get();
        saveCustomFoodFragment.trackingManager = this.component.trackingManagerProvider.get();
        FenmeBexApplication fenmeBexApplication = this.component.application;
        // Checked here because UseCaseBundleFactory checks only its two dependency arguments, not
        // the application; a null stops injection after three fields are already set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenmeBexApplication, "application");
        // Both dependency providers are read on every inject, and each inject gets its own
        // view-model factory instance.
        saveCustomFoodFragment.viewModelFactory = UseCaseBundleFactory.create(fenmeBexApplication, this.component.repositoryDependenciesProvider.get(), this.component.useCaseDependenciesProvider.get());
    }
}
