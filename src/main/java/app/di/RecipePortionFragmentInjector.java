/*
 * Populates a RecipePortionFragment from the shared ApplicationComponent: its Android injector,
 * notifier handler and tracking manager, plus a view-model factory built from the application, the
 * use-case bundle and the date adapter. Passing anything other than a RecipePortionFragment throws
 * ClassCastException on the first line of inject.
 */
package app.di;

import com.fenmebex.application.FenmeBexApplication;
import com.fenmebex.ui.add.recipe.lsdp.portion.RecipePortionFragment;

import dagger.android.AndroidInjector;

public final class RecipePortionFragmentInjector implements AndroidInjector {
    public RecipePortionFragmentInjector(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        RecipePortionFragment recipePortionFragment = (RecipePortionFragment) instance;
        ApplicationComponent component = this.component;
        recipePortionFragment.androidInjector = component.androidInjector();
        recipePortionFragment.notifierHandler = component.notifierHandlerProvider.get();
        recipePortionFragment.trackingManager = component.trackingManagerProvider.get();
        FenmeBexApplication application = component.application;
        // A null application throws here, after the first three fields are already set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        recipePortionFragment.viewModelFactory = UseCaseBundleFactory.create(application, component.useCaseBundleProvider.get(), component.dateAdapterProvider.get());
    }

    public final ApplicationComponent component;
}
