/*
 * Fills the injected fields of a CustomRecipePreparationFragment from the shared
 * ApplicationComponent. It sets the Android injector, notifier handler and tracking manager, then
 * builds a view-model factory from the application, a use-case bundle and a date adapter. Any
 * instance of another type throws ClassCastException before a field is set.
 */
package app.di;

import com.fenmebex.application.FenmeBexApplication;
import com.fenmebex.ui.add.recipe.custom.preparation.CustomRecipePreparationFragment;

import dagger.android.AndroidInjector;

public final class CustomRecipePreparationFragmentInjector implements AndroidInjector {
    public CustomRecipePreparationFragmentInjector(ApplicationComponent component){
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        CustomRecipePreparationFragment customRecipePreparationFragment = (CustomRecipePreparationFragment) instance;
        ApplicationComponent component = this.component;
        customRecipePreparationFragment.androidInjector = component.androidInjector();
        customRecipePreparationFragment.notifierHandler = component.notifierHandlerProvider.get();
        customRecipePreparationFragment.trackingManager = component.trackingManagerProvider.get();
        FenmeBexApplication application = component.application;
        // A null application throws here, after the first three fields have already been assigned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        customRecipePreparationFragment.viewModelFactory = UseCaseBundleFactory.create(application, component.useCaseBundleProvider.get(), component.dateAdapterProvider.get());
    }

    public final ApplicationComponent component;
}
