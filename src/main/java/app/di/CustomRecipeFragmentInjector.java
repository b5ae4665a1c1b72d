/*
 * Populates a CustomRecipeFragment from the shared ApplicationComponent with its AndroidInjector,
 * notifier handler, tracking manager and view-model factory; any other argument type throws
 * ClassCastException at the cast.
 */
package app.di;

import com.fenmebex.ui.add.recipe.custom.CustomRecipeFragment;
import dagger.android.AndroidInjector;

public final class CustomRecipeFragmentInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public CustomRecipeFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        CustomRecipeFragment customRecipeFragment = (CustomRecipeFragment) instance;
        customRecipeFragment.androidInjector = this.component.androidInjector();
        customRecipeFragment.notifierHandler = component.dependency1.get();
        customRecipeFragment.trackingManager = component.dependency2.get();
        // The factory takes the component's application plus dependency66 and dependency138, which
        // are read again on each inject call.
        customRecipeFragment.viewModelFactory = UseCaseBundleFactory.create(
                component.application,
                component.dependency66.get(),
                component.dependency138.get()
        );
    }
}
