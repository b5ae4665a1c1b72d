/*
 * Creates a SearchHomeFragmentInjector from the component alone. The fragment passed in is only
 * cast and null-checked.
 */
package app.di;

import com.fenmebex.ui.search.home.SearchHomeFragment;
import dagger.android.AndroidInjector;

public final class SearchHomeFragmentInjectorFactory implements
        AndroidInjector.Factory {
    public final ApplicationComponent component;

    public SearchHomeFragmentInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        SearchHomeFragment searchHomeFragment = (SearchHomeFragment) instance;
        // getClass() makes a null instance fail with NullPointerException here.
        searchHomeFragment.getClass();

        return new SearchHomeFragmentInjector(this.component);
    }
}
