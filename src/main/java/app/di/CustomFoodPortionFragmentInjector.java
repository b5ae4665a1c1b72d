/*
 * Populates a CustomFoodPortionFragment from the shared ApplicationComponent with its
 * AndroidInjector, notifier handler, tracking manager and view-model factory; a non-matching
 * argument throws ClassCastException at the cast.
 */
package app.di;

import com.fenmebex.ui.add.food.custom.CustomFoodPortionFragment;
import dagger.android.AndroidInjector;

public final class CustomFoodPortionFragmentInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public CustomFoodPortionFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        CustomFoodPortionFragment customFoodPortionFragment = (CustomFoodPortionFragment) instance;
        customFoodPortionFragment.androidInjector = this.component.androidInjector();
        customFoodPortionFragment.notifierHandler = component.dependency1.get();
        customFoodPortionFragment.trackingManager = component.dependency2.get();
        // The factory takes the component's application plus dependency66 and dependency138, which
        // are read again on every inject call.
        customFoodPortionFragment.viewModelFactory = UseCaseBundleFactory.create(
                component.application,
                component.dependency66.get(),
                component.dependency138.get()
        );
    }
}
