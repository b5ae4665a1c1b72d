/*
 * Populates a SearchFoodFragment from the shared ApplicationComponent with its AndroidInjector,
 * notifier handler, tracking manager and view-model factory; any other argument type throws
 * ClassCastException.
 */
package app.di;

import com.fenmebex.ui.search.food.SearchFoodFragment;
import dagger.android.AndroidInjector;

public final class SearchFoodFragmentInjector implements AndroidInjector {
    public final ApplicationComponent component;

    public SearchFoodFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        SearchFoodFragment searchFoodFragment = (SearchFoodFragment) instance;
        searchFoodFragment.androidInjector = this.component.androidInjector();
        searchFoodFragment.notifierHandler = component.dependency1.get();
        searchFoodFragment.trackingManager = component.dependency2.get();
        // The factory takes the component's application plus dependency66 and dependency138, read
        // again on each inject call.
        searchFoodFragment.viewModelFactory = UseCaseBundleFactory.create(
                component.application,
                component.dependency66.get(),
                component.dependency138.get()
        );
    }
}
