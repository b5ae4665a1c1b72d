/*
 * Populates a SearchHomeFragment from the shared ApplicationComponent with its AndroidInjector,
 * notifier handler, tracking manager and view-model factory; any other argument type throws
 * ClassCastException.
 */
package app.di;

import com.fenmebex.ui.search.home.SearchHomeFragment;
import dagger.android.AndroidInjector;

public final class SearchHomeFragmentInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public SearchHomeFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        SearchHomeFragment searchHomeFragment = (SearchHomeFragment) instance;
        searchHomeFragment.androidInjector = this.component.androidInjector();
        searchHomeFragment.notifierHandler = component.dependency1.get();
        searchHomeFragment.trackingManager = component.dependency2.get();
        // The factory takes the component's application plus dependency66 and dependency138, read
        // again on each inject call.
        searchHomeFragment.viewModelFactory = UseCaseBundleFactory.create(
                component.application,
                component.dependency66.get(),
                component.dependency138.get()
        );
    }
}
