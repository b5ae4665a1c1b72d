package app.di;

import com.fenmebex.ui.search.category.SearchCategoryFragment;
import dagger.android.AndroidInjector;

public final class SearchCategoryFragmentInjector implements AndroidInjector<Object> {
    public final ApplicationComponent component;

    public SearchCategoryFragmentInjector(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        SearchCategoryFragment fragment = (SearchCategoryFragment) instance;
        fragment.androidInjector = component.androidInjector();
        fragment.notifierHandler = component.toastDisplayerProvider.get();
        fragment.trackingManager = component.appEventListenerProvider.get();
        fragment.viewModelFactory = UseCaseBundleFactory.create(component.application,
                component.repositoryDependenciesProvider.get(), component.useCaseDependenciesProvider.get());
    }
}
