package app.di;

import com.fenmebex.ui.search.food.SearchFoodFragment;
import dagger.android.AndroidInjector;

public final class SearchFoodFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    public final ApplicationComponent component;

    public SearchFoodFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // Rejects an instance of another class before the injector is built.
        ((SearchFoodFragment) instance).getClass();
        return new SearchFoodFragmentInjector(component);
    }
}
