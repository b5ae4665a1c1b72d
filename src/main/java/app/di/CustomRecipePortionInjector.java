/*
 * Injects a CustomRecipePortionFragment's fields from the application component in a fixed order.
 * The Android injector comes first, then notifierHandler and trackingManager from dependency1 and
 * dependency2, then a view-model factory made by UseCaseBundleFactory from the application and the
 * values of dependency66 and dependency138.
 */
package app.di;

import com.fenmebex.application.FenmeBexApplication;
import com.fenmebex.ui.add.recipe.custom.portion.CustomRecipePortionFragment;
import dagger.android.AndroidInjector;

public final class CustomRecipePortionInjector implements AndroidInjector {

    // region Constructor
    public CustomRecipePortionInjector(ApplicationComponent applicationComponent) {
        this.component = applicationComponent;
    }
    // endregion

    // region Dependencies
    public final ApplicationComponent component;
    // endregion

    // region Injection
    @Override
    public final void inject(Object obj) {
        // Any other argument type throws ClassCastException before a field is assigned.
        CustomRecipePortionFragment fragment = (CustomRecipePortionFragment) obj;
        ApplicationComponent applicationComponent = this.component;
        fragment.androidInjector = applicationComponent.androidInjector();
        fragment.notifierHandler = applicationComponent.dependency1.get();
        fragment.trackingManager = applicationComponent.dependency2.get();
        FenmeBexApplication application = applicationComponent.application;
        // Stops a null application, naming the parameter, before the factory call uses it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        fragment.viewModelFactory = UseCaseBundleFactory.create(application, applicationComponent.dependency66.get(), applicationComponent.dependency138.get());
    }
    // endregion
}
