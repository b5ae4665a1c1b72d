package app.di;

import com.fenmebex.ui.search.category.SearchCategoryFragment;
import dagger.android.AndroidInjector;

public final class SearchCategoryFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final ApplicationComponent component;

    public SearchCategoryFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // Rejects an instance of another class before the injector is built.
        ((SearchCategoryFragment) instance).getClass();
        return new SearchCategoryFragmentInjector(component);
    }
}
