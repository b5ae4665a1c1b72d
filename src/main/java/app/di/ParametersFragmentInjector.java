/*
 * Populates a ParametersFragment from the shared ApplicationComponent with its AndroidInjector,
 * notifier handler, tracking manager and view-model factory; any other argument type throws
 * ClassCastException.
 */
package app.di;

import com.fenmebex.ui.settings.parameters.ParametersFragment;
import dagger.android.AndroidInjector;

public final class ParametersFragmentInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public ParametersFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ParametersFragment parametersFragment = (ParametersFragment) instance;
        parametersFragment.androidInjector = this.component.androidInjector();
        parametersFragment.notifierHandler = component.dependency1.get();
        parametersFragment.trackingManager = component.dependency2.get();
        // The factory takes the component's application plus dependency66 and dependency138, read
        // again on each inject call.
        parametersFragment.viewModelFactory = UseCaseBundleFactory.create(
                component.application,
                component.dependency66.get(),
                component.dependency138.get()
        );
    }
}
